/*
 * Builds two lookup tables, each indexed by an enum constant's ordinal, that give that constant a
 * fixed case number; a slot holding 0 has no mapping.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus;
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection;

public abstract class ViewSwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection;

    // Maps enum ordinals to switch case indexes
    static {
        // Sized from values().length so every ordinal has a slot; only DataNotLoaded is mapped, to
        // 1, and every other status stays 0.
        int[] statuses = new int[DocumentDataStatus.values().length];
        try {
            // If the enum present at run time lacks this constant, NoSuchFieldError is caught and
            // the slot is left unset instead of failing class initialization; each entry has its
            // own try, so the rest still fill.
            statuses[DocumentDataStatus.DataNotLoaded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus = statuses;
        // Thirteen sections get numbers 1 to 13 in the order written here, independent of their
        // ordinals; for example Files always maps to 6 and Favorites to 13.
        int[] sections = new int[ItemSection.values().length];
        try {
            sections[ItemSection.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.WebAccounts.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.AppAccounts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.SimpleAccounts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.BankCards.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Files.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Addresses.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Notes.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.OneTimePasswordCodes.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Passkeys.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Groups.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Unsupported.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            sections[ItemSection.Favorites.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Each table is assigned to its field only after all its entries are filled.
        $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$ItemSection = sections;
    }
}
