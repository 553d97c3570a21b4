/*
 * Maps purchase-report states, ids 0 to 3, through a static SparseArray. forValue returns null for
 * any other id, and the only way to read an id is the public mId field.
 */
package com.dorrarex.passwordmanager.licensing;

import android.util.SparseArray;

public enum ReportPurchaseStatus {
    None(0),
    Started(1),
    Completed(2),
    Failed(3);

    private static final SparseArray<ReportPurchaseStatus> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (ReportPurchaseStatus type : values()) {
            TYPES_BY_VALUE.put(type.mId, type);
        }
    }

    public final int mId;

    ReportPurchaseStatus(int id) {
        mId = id;
    }

    public static ReportPurchaseStatus forValue(int value) {
        return TYPES_BY_VALUE.get(value);
    }
}
