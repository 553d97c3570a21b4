package com.dorrarex.passwordmanager.bl;

import android.util.SparseArray;

/**
 * Database converter errors.
 */
public enum DbConverterErrors {
    /**
     * The user has entered an invalid master password.
     */
    InvalidMasterPassword,

    /**
     * The file is buggy and could not be processed.
     */
    IncompatibleFile,

    /**
     * The file format is not supported.
     */
    UnsupportedFile,

    /**
     * An unknown error occurred during attempt to open the database.
     */
    UnknownDbOpenError,

    /**
     * The operation was cancelled.
     */
    CancelledOperation,

    /**
     * Another operation is currently running.
     */
    OperationAlreadyRunning,

    /**
     * Failed to lock the data access object.
     */
    DaoLockError,

    /**
     * An unknown error occurred.
     */
    UnknownError;


    /**
     * The identifier of this error code.
     */
    private int mValue;

    private static final SparseArray<DbConverterErrors> TYPES_BY_VALUE = new SparseArray<>();

    static {
        // Ids are declaration positions, for example DaoLockError is 6. Reordering or inserting
        // constants changes every later id, and integer values from callers must follow this
        // order.
        for (int i = 0; i < DbConverterErrors.values().length; ++i) {
            DbConverterErrors.values()[i].mValue = i;
            TYPES_BY_VALUE.put(DbConverterErrors.values()[i].mValue, DbConverterErrors.values()[i]);
        }
    }

    /**
     * Gets the error from the identifier.
     *
     * @param value The identifier of the error.
     * @return The error.
     */
    public static DbConverterErrors forValue(int value) {
        // Values outside 0..7 map to UnknownError. Ids are contiguous, so in-range lookups never
        // return null.
        if (value >= 0 && value < TYPES_BY_VALUE.size())
            return TYPES_BY_VALUE.get(value);
        else
            return UnknownError;
    }

    /**
     * Gets the identifier of this error code.
     *
     * @return The identifier of this error code.
     */
    public int getValue() {
        return mValue;
    }
}
