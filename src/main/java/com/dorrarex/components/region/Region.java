/*
 * Describes one country by its code, localized name and locales. The two string getters turn null
 * into an empty string, and isSaasAllowed decides from the locale list.
 */
package com.dorrarex.components.region;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.Arrays;

@NotObfuscated
public final class Region {
    @NotObfuscated
    private String mCountryCode;

    @NotObfuscated
    private String mLocalizedCountryName;

    @NotObfuscated
    private Locale mLocales[];

    @Override
    public final String toString() {
        return "Region{" + "mCountryCode='" + mCountryCode + '\'' + ", mLocalizedCountryName='" + mLocalizedCountryName + '\'' + ", mLocales=" + Arrays.toString(mLocales) + '}';
    }

    public final boolean isSaasAllowed() {
        // An empty array counts as allowed. Otherwise only the first locale decides, so
        // AllowedWithRestrictions there gives false even if a later locale is Allowed.
        return mLocales.length <= 0 || mLocales[0].getSaasType() == Locale.SaasType.Allowed;
    }

    public final String getCountryCode() {
        return (mCountryCode == null) ? "" : mCountryCode;
    }
    
    public final Locale[] getLocales() {
        return mLocales;
    }

    public final String getLocalizedCountryName() {
        return (mLocalizedCountryName == null) ? "" : mLocalizedCountryName;
    }
}
