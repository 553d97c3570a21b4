package com.dorrarex.passwordmanager.dictionary.operation_system;

import android.util.SparseArray;

/**
 * The set of known operation systems, looked up by resource id.
 */
public enum OperationSystem {
    Unknown(2131231866),
    Windows(2131231877),
    MacOSX(2131231664),
    Android(2131231032),
    iOS(2131231632),
    /**
     * Windows and WindowsPhone share one resource id. The static block keeps the first entry for an
     * id, so Windows wins for that id.
     */
    WindowsPhone(2131231877);

    private final static SparseArray<OperationSystem> TYPES_BY_VALUE = new SparseArray<>();

    /**
     * Resource id related to a device platform name.
     */
    private final int mResourse;

    static {
        for (OperationSystem s: OperationSystem.values()) {
            if (TYPES_BY_VALUE.get(s.mResourse) == null) TYPES_BY_VALUE.put(s.mResourse, s);
        }
    };

    private OperationSystem(int operationSystemTag) { mResourse = operationSystemTag; }

    public static OperationSystem forOrdinal(int ordinal) {
        // A negative or too-large ordinal returns Unknown instead of throwing.
        if (ordinal >= 0 && ordinal < OperationSystem.values().length) {
            return OperationSystem.values()[ordinal];
        } else {
            return OperationSystem.Unknown;
        }
    }

    public static OperationSystem forValue(int value) {
        OperationSystem system = TYPES_BY_VALUE.get(value);
        // Any id not in the table, including 0, maps to Unknown.
        return system == null ? Unknown : system;
    }

    public int getResourseId() { return mResourse; }
}
