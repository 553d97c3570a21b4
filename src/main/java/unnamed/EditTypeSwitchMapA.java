/*
 * Builds a lookup table that maps each EditType ordinal to a case number from 1 to 11 and is
 * filled once, when the class initializes. The array is sized to all current constants, so any
 * constant not listed keeps the value 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

public abstract class EditTypeSwitchMapA {

    /**
     * The table is indexed by EditType.ordinal(). For example, Passkey maps to 2 and GenericFile
     * maps to 11.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType;

    static {
        // Sizing by values().length rather than a fixed 11 keeps every ordinal in range, even if
        // constants are added to the enum.
        $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType = new int[EditableDataFactory.EditType.values().length];
        // Each entry sits in its own try block, so a constant missing at run time raises
        // NoSuchFieldError for that line alone. That entry stays 0 and the later entries are still
        // filled.
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Authenticator.ordinal()] = 1;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Passkey.ordinal()] = 2;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.AppAccount.ordinal()] = 3;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.WebAccount.ordinal()] = 4;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.SimpleAccount.ordinal()] = 5;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Memo.ordinal()] = 6;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Group.ordinal()] = 7;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Card.ordinal()] = 8;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Address.ordinal()] = 9;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Document.ordinal()] = 10;
        } catch (NoSuchFieldError unused_ex) {
        }
        try {
            // The last entry gets 11, the highest number. Numbers follow the order of this
            // listing, not the enum's ordinal order.
            EditTypeSwitchMapA.$SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.GenericFile.ordinal()] = 11;
        } catch (NoSuchFieldError unused_ex) {
        }
    }
}
