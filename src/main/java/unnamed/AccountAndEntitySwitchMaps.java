/*
 * Builds two lookup tables at class load, one for AccountType and one for EntityType. Each table
 * is indexed by a constant's ordinal and holds a fixed number for that constant, counting up from
 * 1 in the order listed. The static initializer fills each array completely before publishing it
 * to its field, so readers see the finished table.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.data.dao.AccountType;
import com.dorrarex.passwordmanager.domain.data.dao.EntityType;

public abstract class AccountAndEntitySwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$EntityType;

    static {
        // Sizing the array from values() makes every ordinal a valid index. Any slot that is never
        // written stays 0, and no listed constant uses 0. For example, App gets 2 whatever its
        // ordinal is.
        int[] iArr = new int[AccountType.values().length];
        // Each write is wrapped in its own catch for NoSuchFieldError. If a constant is absent
        // from the enum at run time, only that slot stays 0; the remaining entries still get
        // filled, and class initialization does not fail.
        try {
            iArr[AccountType.Web.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AccountType.App.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AccountType.Simple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The array is assigned only after all three writes, so the field never refers to a
        // partially filled table.
        $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$AccountType = iArr;
        // The same pattern is used for 19 entity constants, numbered in listing order, from
        // Passkey = 1 through All = 19.
        int[] iArr2 = new int[EntityType.values().length];
        try {
            iArr2[EntityType.Passkey.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.OneTimePasswordCodes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.TimeBasedOneTimePassword.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.HmacBasedOneTimePassword.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Accounts.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.WebAcc.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.AppAcc.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.SimpleAcc.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.BankCard.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Address.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Note.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Files.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Image.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.GenericFile.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Document.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Group.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Unsupported.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.Favourites.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[EntityType.All.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$EntityType = iArr2;
    }
}
