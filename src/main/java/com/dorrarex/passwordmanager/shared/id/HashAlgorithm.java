/*
 * Pairs each hash algorithm with its standard name, such as "SHA-256", for lookup by code.
 */
package com.dorrarex.passwordmanager.shared.id;

public enum HashAlgorithm {

    Sha256("SHA-256"),
    Md5("MD5");

    private final String mCode;

    HashAlgorithm(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
