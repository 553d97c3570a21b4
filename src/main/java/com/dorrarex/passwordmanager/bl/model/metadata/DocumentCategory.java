/*
 * Numbers document categories by declaration position, NotDefined 0 through Unknown 6, and maps an
 * int back to its category.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum DocumentCategory {
    NotDefined, DriverLicense, Passport, BankCard, Insurance, Contract,
    Unknown;

    private static final SparseArray<DocumentCategory> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (int i = 0; i < DocumentCategory.values().length; i++) {
            DocumentCategory.values()[i].mValue = i;
            TYPES_BY_VALUE.put(DocumentCategory.values()[i].mValue, DocumentCategory.values()[i]);
        }
    }

    public static DocumentCategory forValue(final int value) {
        // Any int outside 0 to 6 gives null; Unknown is an ordinary value 6 here, not a fallback.
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return mValue;
    }

    private int mValue;
}
