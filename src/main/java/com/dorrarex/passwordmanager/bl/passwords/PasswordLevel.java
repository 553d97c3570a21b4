/*
 * Maps the integer levels returned by native quality checks to enum constants, using a SparseArray
 * filled once in the static initializer from each constant's value.
 */
package com.dorrarex.passwordmanager.bl.passwords;

import android.util.SparseArray;

public enum PasswordLevel {
    Unknown(-1),
    Weak(0),
    Medium(1),
    Strong(2);

    private final int mValue;

    private static final SparseArray<PasswordLevel> TYPES_BY_VALUE = new SparseArray<>();

    private PasswordLevel(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Returns null for a value with no constant, such as 3.
     */
    public static PasswordLevel forValue(int value) {
        return TYPES_BY_VALUE.get(value);
    }

    static {
        for (PasswordLevel type: PasswordLevel.values()) {
            TYPES_BY_VALUE.put(type.mValue, type);
        }
    }
}
