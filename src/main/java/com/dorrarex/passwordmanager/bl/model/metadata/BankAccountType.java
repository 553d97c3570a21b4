/*
 * Numbers bank account kinds by declaration position and maps an int back to its kind, with
 * Unknown at 0 and MaxValue last at 4.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum BankAccountType {
    Unknown, Checking, Savings, MoneyManager,
    MaxValue;

    private static final SparseArray<BankAccountType> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (int i = 0; i < BankAccountType.values().length; i++) {
            BankAccountType.values()[i].mValue = i;
            TYPES_BY_VALUE.put(BankAccountType.values()[i].mValue, BankAccountType.values()[i]);
        }
    }

    public static BankAccountType forValue(final int value) {
        // Returns null for any int outside 0 to 4; there is no fallback to Unknown.
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return mValue;
    }

    private int mValue;
}
