/*
 * Maps license-status codes 0 to 4 to constants through a SparseArray filled once in the static
 * block. toString returns the description, which for every constant matches its name.
 */
package com.dorrarex.passwordmanager.licensing;

import android.util.SparseArray;

/**
 * License statuses. It describes the state of the license.
 */
public enum LicenseStatus {
    None(0, "None"),
    Active(1, "Active"),
    Expired(2, "Expired"),
    Blocked(3, "Blocked"),
    Paused(4, "Paused");

    private static final SparseArray<LicenseStatus> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (LicenseStatus type : values()) {
            TYPES_BY_VALUE.put(type.mValue, type);
        }
    }

    public final int mValue;
    public final String mDescription;

    LicenseStatus(int value, String description) {
        this.mValue = value;
        this.mDescription = description;
    }

    public static LicenseStatus forValue(int value) {
        // There is no default here: a code outside 0..4 makes SparseArray.get return null, so
        // callers must handle null.
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mDescription;
    }
}
