/*
 * Lists the supported regions and resolves a region from its country code. Each region carries a
 * country code, an updater language string, a bases prefix and a categories GUID.
 * valueByCountryCode scans the constants in declaration order and returns the first exact match.
 */
package com.dorrarex.platform.wrappers.nativecore.whocalls.multiregion;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.NoSuchElementException;

public enum Region
{
    
    RU(
            "RU",
            "ru-RU",
            "ru",
            "{C8099158-F47A-4EF8-A2AC-A828609EFBAF}"
    ),
    /**
     * Uses the same categories GUID as RU; only the other three strings differ.
     */
    KZ(
            "KZ",
            "ru-KZ",
            "ru-kz",
            "{C8099158-F47A-4EF8-A2AC-A828609EFBAF}"
    ),
    ID(
            "ID",
            "id-ID",
            "id-id",
            "{CA3711C6-34E8-4672-B972-E3E659A7E38F}"
    );

    @NonNull
    private final String mBasesPrefix;
    @NonNull
    private final String mCategoriesGuid;
    @NonNull
    private final String mCountryCode;
    @NonNull
    private final String mUpdaterLanguages;

    Region(@NonNull final String countryCode,
           @NonNull final String updaterLanguages,
           @NonNull final String basesPrefix,
           @NonNull final String categoriesGuid)
    {
        mCountryCode = countryCode;
        mUpdaterLanguages = updaterLanguages;
        mBasesPrefix = basesPrefix;
        mCategoriesGuid = categoriesGuid;
    }

    /**
     * The match is exact and case-sensitive through Objects.equals. So "kz" or a null code matches
     * nothing and ends in NoSuchElementException rather than a null return.
     */
    @NonNull
    public static Region valueByCountryCode(@NonNull final String countryCode)
    {
        for (final Region region : values())
        {
            if (Objects.equals(countryCode, region.getCountryCode()))
            {
                return region;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @NonNull
    public final String getBasesPrefix()
    {
        return mBasesPrefix;
    }

    @NonNull
    public final String getCategoriesGuid()
    {
        return mCategoriesGuid;
    }

    @NonNull
    public final String getCountryCode()
    {
        return mCountryCode;
    }

    @NonNull
    public final String getUpdaterLanguages()
    {
        return mUpdaterLanguages;
    }
}
