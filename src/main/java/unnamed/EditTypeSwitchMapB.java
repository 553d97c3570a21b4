/*
 * Builds a second table from EditType ordinals to case numbers that covers only six types:
 * AppAccount, WebAccount, Memo, Card, Address and Document map to 1 through 6 in that order, and
 * every other constant stays 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

public abstract class EditTypeSwitchMapB {

    /**
     * These numbers are independent of EditTypeSwitchMapA: Memo is 3 here but 6 there, so values
     * from the two tables must not be mixed.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType;

    static {
        // Because the array is sized to all constants, indexing with an unlisted type yields 0
        // rather than an ArrayIndexOutOfBoundsException.
        $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType = new int[EditableDataFactory.EditType.values().length];
        // As in the other table, a constant absent at run time skips only its own entry.
        try {
            EditTypeSwitchMapB.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.AppAccount.ordinal()] = 1;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapB.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.WebAccount.ordinal()] = 2;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapB.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Memo.ordinal()] = 3;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapB.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Card.ordinal()] = 4;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapB.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Address.ordinal()] = 5;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapB.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Document.ordinal()] = 6;
        } catch (NoSuchFieldError unused_ex) {
        }
    }
}
