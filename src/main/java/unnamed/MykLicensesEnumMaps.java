/*
 * Lookup tables that map the ordinals of the MykLicensesComponent Loading and Footer enums to
 * fixed case numbers 1 to 4. Both are filled once, when the class is initialized. Code can index
 * the array by a constant's ordinal and branch on the stored number, so its branches do not depend
 * on the enum's declaration order.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent$Footer;
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent$Loading;

public abstract class MykLicensesEnumMaps {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$myklicenses$component$MykLicensesComponent$Loading;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$myklicenses$component$MykLicensesComponent$Footer;

    static {
        // The array is sized to the enum's run-time constant count, and any ordinal not listed
        // below stays 0.
        int[] loadingMap = new int[MykLicensesComponent$Loading.values().length];
        // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization. For example, Generic's ordinal maps to 2.
        try {
            loadingMap[MykLicensesComponent$Loading.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadingMap[MykLicensesComponent$Loading.Generic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadingMap[MykLicensesComponent$Loading.RequestingLicenses.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loadingMap[MykLicensesComponent$Loading.Activation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$myklicenses$component$MykLicensesComponent$Loading = loadingMap;
        // Footer numbering follows its own listed order, so None is 4 here but 1 in the Loading
        // table.
        int[] footerMap = new int[MykLicensesComponent$Footer.values().length];
        try {
            footerMap[MykLicensesComponent$Footer.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            footerMap[MykLicensesComponent$Footer.UseAnotherLicense.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            footerMap[MykLicensesComponent$Footer.Purchase.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            footerMap[MykLicensesComponent$Footer.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$myklicenses$component$MykLicensesComponent$Footer = footerMap;
    }
}
