/*
 * Immutable pair of key and value strings, held in public final fields.
 */
package com.dorrarex.passwordmanager.dao.interfaces.entries;

public final class KeyValue {
    public final String mKey;
    public final String mValue;

    public KeyValue(String key, String value) {
        mKey = key;
        mValue = value;
    }
}
