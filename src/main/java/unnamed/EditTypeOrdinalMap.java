/*
 * Builds a table that maps each EditType constant's ordinal to a fixed case number from 1 to 12.
 * Code can then branch on numbers that do not depend on the constants' declaration order. The
 * static initializer fills the table once, and the table is exposed through a single public array.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

public abstract class EditTypeOrdinalMap {

    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType;

    static {
        // The array is sized from the enum's constant count at run time; slots of constants not
        // listed below keep 0, which matches no case number.
        int[] mapping = new int[EditableDataFactory.EditType.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError for that entry only; the other entries are still filled and the
            // missing slot stays 0.
            mapping[EditableDataFactory.EditType.Authenticator.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Passkey.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.AppAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.WebAccount.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.SimpleAccount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Memo.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Card.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Address.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Group.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Login.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.GenericFile.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditableDataFactory.EditType.Document.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // Example: Memo's slot holds 6 wherever Memo falls in the enum's order.
        $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType = mapping;
    }
}
