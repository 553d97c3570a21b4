package com.dorrarex.passwordmanager.bl;

import android.util.SparseArray;

public enum ImageSynchronizationResult {
    /**
     * Images synchronization succeeded.
     */
    Successful,

    /**
     * There were network errors.
     */
    NetworkError,

    /**
     * Cloud data was incompatible.
     */
    InvalidCloudData,

    /**
    * There was not enough space.
    */
    OutOfSpace,
    
    /**
     * An unknown error occurred.
     */
    UnknownError;

    /**
     * The identifier of this result code.
     */
    private int mValue;

    private static final SparseArray<ImageSynchronizationResult> TYPES_BY_VALUE = new SparseArray<>();

    static {
        // Ids are declaration positions 0..4, so reordering the constants changes the ids.
        for (int i = 0; i < ImageSynchronizationResult.values().length; ++i) {
            ImageSynchronizationResult.values()[i].mValue = i;
            TYPES_BY_VALUE.put(ImageSynchronizationResult.values()[i].mValue, ImageSynchronizationResult.values()[i]);
        }
    }

    /**
     * Gets the result from the identifier.
     *
     * @param value The identifier of the result.
     * @return The result.
     */
    public static ImageSynchronizationResult forValue(int value) {
        // Returns null for values outside 0..4, with no fallback to UnknownError, so callers must
        // handle null.
        return TYPES_BY_VALUE.get(value);
    }

    /**
     * Gets the identifier of this result code.
     *
     * @return The identifier of this result code.
     */
    public int getValue() {
        return mValue;
    }
}
