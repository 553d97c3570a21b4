/*
 * Describes one language of a region by code, localized name and an integer SaaS level.
 * getSaasType converts that integer through a SparseArray that is filled once from the SaasType
 * constants when the enum initializes.
 */
package com.dorrarex.components.region;

import android.util.SparseArray;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class Locale {
    public enum SaasType {
        Disallowed(0),
        AllowedWithRestrictions(1),
        Allowed(2);
        private static final SparseArray<SaasType> TYPES_BY_VALUE = new SparseArray<>();

        static {
            for (SaasType type : values()) {
                TYPES_BY_VALUE.put(type.mValue, type);
            }
        }

        public final int mValue;

        SaasType(int value) {
            mValue = value;
        }

        /**
         * A value with no matching constant, such as 3, returns null, since SparseArray.get yields
         * null for a missing key.
         */
        public static SaasType forValue(int value) {
            return TYPES_BY_VALUE.get(value);
        }
    }

    @NotObfuscated
    private String mLocale;

    @NotObfuscated
    private String mLocalizedLanguageName;

    @NotObfuscated
    private int mSaasType;

    public final String getLocalizedLanguageName() {
        return mLocalizedLanguageName;
    }

    public final SaasType getSaasType() {
        return SaasType.forValue(mSaasType);
    }
}
