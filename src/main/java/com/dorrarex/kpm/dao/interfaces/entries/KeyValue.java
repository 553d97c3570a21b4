/*
 * An immutable pair of key and value strings, exposed as public final fields.
 */
package com.dorrarex.kpm.dao.interfaces.entries;

public final class KeyValue {
    public final String mKey;
    public final String mValue;

    public KeyValue(String key, String value) {
        mKey = key;
        mValue = value;
    }
}
