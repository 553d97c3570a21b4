/*
 * Maps product-status codes to constants through a SparseArray filled at class load. The codes run
 * the opposite way to FunctionalMode (Free is 0 and Premium is 1), so converting between the two
 * by raw int would swap their meaning.
 */
package com.dorrarex.passwordmanager.licensing;

import android.util.SparseArray;

/**
 * Product status values: Free or Premium.
 */
public enum ProductStatus {
    Free(0, "Free"),
    Premium(1, "Premium");

    private static final SparseArray<ProductStatus> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (ProductStatus type : values()) {
            TYPES_BY_VALUE.put(type.value, type);
        }
    }

    public final int value;
    public final String description;

    ProductStatus(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static ProductStatus forValue(int value) {
        // Codes other than 0 and 1 return null, because there is no fallback constant.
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
