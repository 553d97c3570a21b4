/*
 * Holds lookup tables, one per enum type, that turn an enum constant's ordinal into a small fixed
 * case number. Each array is sized by its enum's values().length, so every ordinal has a slot, and
 * the static block writes the numbers 1, 2, 3 and so on in the order the constants are listed
 * here. A slot that is never written keeps 0, which matches no case. Code that switches over one
 * of these enums reads the table at the constant's ordinal and branches on the stored number, not
 * on the ordinal itself.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType;
import com.dorrarex.passwordmanager.domain.data.dao.AccountType;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.ui.navigation.AppScreen;

/** Utility class for enum switch maps. */
public abstract class EnumSwitchMaps3 {
    /**
     * The table for EditableDataFactory.EditType is created at its declaration, so it already
     * exists when the static block starts writing into it.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType = new int[EditableDataFactory.EditType.values().length];
    /**
     * This field and the three below are final with no initializer, so the static block must
     * assign each of them exactly once. Each is assigned just before its own entries are written.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType;

    static {
        try {
            // Every write sits in its own try block catching NoSuchFieldError. If a named constant
            // is missing from the enum at run time, only that one write is skipped and its slot
            // stays 0; the rest of the table, and the later tables, are still filled.
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.AppAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Memo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.WebAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these writes, not the ordinals. For example, if
            // Address were declared first in EditType, slot 0 would still hold 4.
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Address.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Card.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Document.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Authenticator is the last EditType entry, so this table uses the numbers 1 to 7, and
            // any EditType constant not listed here reads 0.
            $SwitchMap$com$kaspersky$passwordmanager$gui$adapters$EditableDataFactory$EditType[EditableDataFactory.EditType.Authenticator.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The EntryType table is created only after every EditType write has run; its thirteen
        // entries receive the numbers 1 to 13.
        $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType = new int[EntryType.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.Folder.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.WebAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.AppAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.SimpleAccount.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.SecureMemo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.BankCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.Address.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Image and ImageGallery get separate numbers, 8 and 9, so a switch reading this table
            // can treat them differently.
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.Image.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.ImageGallery.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.Document.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // DocumentPdf gets its own number, 11, distinct from Document's 10, so the two are
            // never merged into one case.
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.DocumentPdf.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.Authenticator.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$native_dao$search$EntryType[EntryType.Passkey.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The AppScreen table covers sixteen screens, numbered 1 to 16 in the order written below.
        $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen = new int[AppScreen.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.AllEntries.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Favorites.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Accounts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.BankCards.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Documents.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Addresses.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Notes.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Authenticator.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Passkey.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Number 10 is fixed by position in this list; inserting a new write above it would
            // shift every later screen's number.
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.PasswordGenerator.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Settings.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Sync.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.Licensing.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.About.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.SaleScreen.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$ui$navigation$AppScreen[AppScreen.PasswordCheck.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The LicenseDisplayType table has nine entries, numbered 1 to 9; the four Xsp states take
        // 6 to 9.
        $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType = new int[LicenseManager.LicenseDisplayType.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.Premium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.Renew.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.Downgrade.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.Updating.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.XspLicenseActive.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.XspLicenseGrace.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.XspSubscriptionSuspended.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$LicenseManager$LicenseDisplayType[LicenseManager.LicenseDisplayType.XspSubscriptionExpiredPurNotAllowed.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The AccountType table is filled last and holds three entries: Web 1, App 2, Simple 3.
        $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType = new int[AccountType.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType[AccountType.Web.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType[AccountType.App.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked example: if Simple has ordinal 2, this write stores 3 at index 2, so a switch
            // on Simple reads table[2] = 3 and jumps to the third case.
            $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType[AccountType.Simple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
