/*
 * Lookup tables that map enum ordinals to fixed case numbers starting at 1. They are filled once
 * when the class loads.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper;

public abstract class EnumSwitchMaps {
    /**
     * Case numbers indexed by the ordinal of DaoRecordsHelper.ListType.
     */
    public static final int[] LIST_TYPE;
    /**
     * Case numbers indexed by the ordinal of DocumentType.
     */
    public static final int[] DOCUMENT_TYPE;

    static {
        // The array is sized from values().length, so every ordinal is a valid index. Any ListType
        // constant not assigned below keeps the default 0, which matches none of the numbered
        // cases.
        int[] iArr = new int[DaoRecordsHelper.ListType.values().length];
        LIST_TYPE = iArr;
        iArr[DaoRecordsHelper.ListType.Favorites.ordinal()] = 1;
        iArr[DaoRecordsHelper.ListType.WebAccounts.ordinal()] = 2;
        iArr[DaoRecordsHelper.ListType.AppAccounts.ordinal()] = 3;
        iArr[DaoRecordsHelper.ListType.Memos.ordinal()] = 4;
        iArr[DaoRecordsHelper.ListType.Cards.ordinal()] = 5;
        iArr[DaoRecordsHelper.ListType.Addresses.ordinal()] = 6;
        iArr[DaoRecordsHelper.ListType.Files.ordinal()] = 7;
        iArr[DaoRecordsHelper.ListType.Recent.ordinal()] = 8;
        iArr[DaoRecordsHelper.ListType.AllEntries.ordinal()] = 9;
        iArr[DaoRecordsHelper.ListType.Populate.ordinal()] = 10;
        iArr[DaoRecordsHelper.ListType.MoveTo.ordinal()] = 11;
        iArr[DaoRecordsHelper.ListType.Unsupported.ordinal()] = 12;
        // Example: DOCUMENT_TYPE[DocumentType.Pdf.ordinal()] is 2 whatever Pdf's position in the
        // enum, and any other DocumentType maps to 0.
        int[] iArr2 = new int[DocumentType.values().length];
        DOCUMENT_TYPE = iArr2;
        iArr2[DocumentType.Image.ordinal()] = 1;
        iArr2[DocumentType.Pdf.ordinal()] = 2;
    }
}
