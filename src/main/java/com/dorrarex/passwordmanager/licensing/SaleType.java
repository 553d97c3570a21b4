/*
 * Maps sale-source codes 0 to 4 to constants through a SparseArray filled once at class load.
 */
package com.dorrarex.passwordmanager.licensing;

import android.util.SparseArray;

/**
 * License sale type<br>
 *
 * It describes source of sale. Unknown values are treated as Common.
 */
public enum SaleType {
    Common(0),
    @Deprecated
    InApp(1),
    xSP(2),
    GooglePlay(3),
    AppStore(4);

    private static final SparseArray<SaleType> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (SaleType type : values()) {
            TYPES_BY_VALUE.put(type.value, type);
        }
    }

    public final int value;

    SaleType(int value) {
        this.value = value;
    }

    public static SaleType forValue(int value) {
        SaleType type = TYPES_BY_VALUE.get(value);
        // An unmapped code, for example 9, becomes Common instead of null. The deprecated InApp is
        // still registered, so code 1 yields InApp.
        if (type == null) {
            type = Common;
        }
        return type;
    }

    public int getValue() {
        return value;
    }
}
