/*
 * Maps each item kind to the string returned by nativeType.
 */
package com.dorrarex.gplay;

public enum ItemType {
    INAPP("inapp"), // Product type
    SUBSCRIPTION("subs"); // Subscription type

    private final String mNativeType;

    ItemType(String nativeType) {
        mNativeType = nativeType;
    }

    public final String nativeType() {
        return mNativeType;
    }
}
