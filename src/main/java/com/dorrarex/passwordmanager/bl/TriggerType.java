/*
 * Fixed int codes, readable via value or getValue(). forValue looks a code up in a table filled
 * once at class load and returns null for a code not in that table.
 */
package com.dorrarex.passwordmanager.bl;

import android.util.SparseArray;

import com.dorrarex.passwordmanager.licensing.ProductStatus;

public enum TriggerType {
    None(0),
    BusinessLogic(1),
    SynchMediator(2);

    private static final SparseArray<ProductStatus> TYPES_BY_VALUE = new SparseArray<>();
    public final int value;

    static {
        for (ProductStatus type : ProductStatus.values()) {
            TYPES_BY_VALUE.put(type.value, type);
        }
    }

    TriggerType(int value) {
        this.value = value;
    }

    public static ProductStatus forValue(int i) {
        return TYPES_BY_VALUE.get(i);
    }

    public int getValue() {
        return value;
    }
}
