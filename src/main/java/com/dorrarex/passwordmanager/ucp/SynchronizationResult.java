/*
 * Maps integer synchronization result codes to enum constants and back, using a lookup table
 * filled once when the class loads.
 */
package com.dorrarex.passwordmanager.ucp;

import android.util.SparseArray;

public enum SynchronizationResult {
    UnknownError(-1),
    Unknown(0),
    Successful(1),
    InvalidPassword(2),
    InvalidFormat(3),
    DataCorrupted(4),
    NetworkError(5),
    DatabaseError(6),
    TooManyActiveRecords(7),
    TooManyImages(8),
    TooManyTotalRecords(9),
    OutOfSpace(10),
    CryptoInfoOutdated(11),
    CryptoInfoTooNew(12);

    private static final SparseArray<SynchronizationResult> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (int i = 0; i < SynchronizationResult.values().length; i++) {
            // Each constant is keyed by its own code, and all codes here are distinct, so no entry
            // overwrites another.
            TYPES_BY_VALUE.put(SynchronizationResult.values()[i].mValue, SynchronizationResult.values()[i]);
        }
    }

    private int mValue;

    SynchronizationResult(int value) {
        this.mValue = value;
    }

    public static SynchronizationResult forValue(int value) {
        // Codes with no constant fall back to Unknown. For example, forValue(42) gives Unknown,
        // while forValue(-1) gives UnknownError.
        return TYPES_BY_VALUE.get(value, Unknown);
    }

    public int getValue() {
        return mValue;
    }
}
