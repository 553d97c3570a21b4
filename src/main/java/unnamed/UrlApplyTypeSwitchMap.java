/*
 * Maps each UrlApplyType ordinal to a fixed case number from 1 to 9 so switch statements can
 * branch on the enum; the table is built once when the class initializes.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;

public abstract class UrlApplyTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$bl$model$interfaces$IWebAccount$UrlApplyType;

    static {
        // The array is sized by the enum's constant count at runtime, and constants not listed
        // below stay 0, which matches no case.
        int[] map = new int[IWebAccount.UrlApplyType.values().length];
        try {
            // Each assignment has its own try, so a constant that is missing at runtime
            // (NoSuchFieldError) leaves only its own slot at 0 while the others are still filled;
            // DomainLevel2's ordinal maps to case 1.
            map[IWebAccount.UrlApplyType.DomainLevel2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.DomainLevel3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.DomainLevel4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.DomainLevel5.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.DomainLevel6.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.DomainLevel7.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.Page.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.Unknown.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[IWebAccount.UrlApplyType.Folder.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$bl$model$interfaces$IWebAccount$UrlApplyType = map;
    }
}
