/*
 * Gives each gender an explicit int value and maps those values back through forValue, which
 * returns null for any other int.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum Gender {
    Unknown(0), Male(1), Female(2),
    MaxValue(3);

    private final int mValue;

    Gender(int value) {
        mValue = value;
    }

    public static Gender forValue(final int value) {
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return mValue;
    }

    private static final SparseArray<Gender> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (Gender gender : Gender.values()) {
            // Keys come from the constructor argument, so two constants sharing a value would
            // leave only the later one in the map.
            TYPES_BY_VALUE.put(gender.mValue, gender);
        }
    }
}
