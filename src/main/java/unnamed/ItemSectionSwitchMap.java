/*
 * Builds two static tables that turn enum ordinals into dense case numbers. The first numbers the
 * eleven ItemSection constants 1 to 11, and the second numbers the four DaoRecordsHelper.ListType
 * constants 1 to 4. A switch indexes a table with a constant's ordinal and branches on the stored
 * number, so the case numbers stay independent of the order in which the enums are declared.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper;
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection;

// Ordinal lookup tables used by switches over ItemSection and DaoRecordsHelper.ListType.
public abstract class ItemSectionSwitchMap {
    /**
     * This initializer runs before the static block, so the array already exists when the block
     * fills it. Its length comes from values(), so every ordinal fits.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection = new int[ItemSection.values().length];
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$DaoRecordsHelper$ListType;

    static {
        try {
            // Each assignment has its own try, so a constant absent from the runtime enum throws
            // NoSuchFieldError only for itself. Its slot keeps 0, which matches no case, and the
            // remaining entries are still written.
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.OneTimePasswordCodes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.Passkeys.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if WebAccounts had ordinal 0, slot 0 would hold 3, and a switch on
            // WebAccounts would take case 3.
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.WebAccounts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.AppAccounts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.SimpleAccounts.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.BankCards.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.Addresses.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.Notes.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.Files.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.Unsupported.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection[ItemSection.Favorites.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The ListType table is allocated only after every ItemSection entry is written. Any
        // ListType constant not assigned below maps to 0.
        $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$DaoRecordsHelper$ListType = new int[DaoRecordsHelper.ListType.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$DaoRecordsHelper$ListType[DaoRecordsHelper.ListType.AllEntries.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$DaoRecordsHelper$ListType[DaoRecordsHelper.ListType.Files.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$DaoRecordsHelper$ListType[DaoRecordsHelper.ListType.Otp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$DaoRecordsHelper$ListType[DaoRecordsHelper.ListType.Passkey.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
