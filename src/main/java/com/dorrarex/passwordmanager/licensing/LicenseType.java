/*
 * Maps license-type codes to constants through a SparseArray filled at class load. The codes are 0
 * to 7 plus 893, and toString returns each constant's description.
 */
package com.dorrarex.passwordmanager.licensing;

import android.util.SparseArray;

/**
 * License types. It describes certain characteristics of the license.
 */
public enum LicenseType {
    Unknown(0, "Unknown"),
    Commercial(1, "Commercial"),
    Beta(2, "Beta"),
    Trial(3, "Trial"),
    Test(4, "Test"),
    Oem(5, "Oem"),
    Subscription(6, "Subscription"),
    SubscriptionLimit(7, "SubscriptionLimit"),
    /**
     * The 893 code leaves a gap after 7, and SparseArray stores such sparse keys without reserving
     * slots for the gap.
     */
    Free(893, "Free");

    private static final SparseArray<LicenseType> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (LicenseType type : values()) {
            TYPES_BY_VALUE.put(type.value, type);
        }
    }

    public final int value;
    public final String description;

    LicenseType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static LicenseType forValue(int value) {
        // Returns null for any unmapped code. For example, 8 yields null even though 7 and 893 are
        // both mapped.
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return description;
    }
}
