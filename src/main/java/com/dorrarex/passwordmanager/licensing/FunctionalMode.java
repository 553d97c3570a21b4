/*
 * Maps the two product modes to int codes through a SparseArray that the static block fills once,
 * when the class loads.
 */
package com.dorrarex.passwordmanager.licensing;

import android.util.SparseArray;

/**
 * Functional mode of the product. Unknown values are treated as Free.
 */
public enum FunctionalMode {
    Premium(0),
    Free(1);

    private static final SparseArray<FunctionalMode> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (FunctionalMode type : values()) {
            TYPES_BY_VALUE.put(type.value, type);
        }
    }

    public final int value;

    FunctionalMode(int value) {
        this.value = value;
    }

    public static FunctionalMode forValue(int value) {
        FunctionalMode type = TYPES_BY_VALUE.get(value);
        // A code with no constant, such as 5 or -1, falls back to Free, so forValue never returns
        // null.
        if (type == null) {
            type = Free;
        }
        return type;
    }

    public int getValue() {
        return value;
    }
}
