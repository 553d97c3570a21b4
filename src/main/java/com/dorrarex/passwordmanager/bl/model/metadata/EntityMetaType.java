/*
 * Numbers entity kinds by declaration position, WebAccount 0 through Passkey 12, and maps an int
 * back to its kind.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

public enum EntityMetaType {
    WebAccount, Login, AppAccount, BankCard, Address, Document, GenericFile, SecureMemo, Group, SimpleAccount, HmacBasedOneTimePassword, TimeBasedOneTimePassword, Passkey,
    /**
     * None is declared last, so its value is 13 rather than 0, and forValue returns null, not
     * None, for an unmapped int.
     */
    None;

    private static final SparseArray<EntityMetaType> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (int i = 0; i < EntityMetaType.values().length; i++) {
            EntityMetaType.values()[i].mValue = i;
            TYPES_BY_VALUE.put(EntityMetaType.values()[i].mValue, EntityMetaType.values()[i]);
        }
    }

    public static EntityMetaType forValue(final int value) {
        return TYPES_BY_VALUE.get(value);
    }

    public int getValue() {
        return mValue;
    }

    private int mValue;
}
