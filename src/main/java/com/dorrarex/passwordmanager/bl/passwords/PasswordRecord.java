/*
 * Holds one password history entry: the password text and its creation time as a long.
 */
package com.dorrarex.passwordmanager.bl.passwords;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public final class PasswordRecord {
    @NotObfuscated
    private long mCreationDate;
    @NotObfuscated
    private String mPassword;

    /**
     * No Java code here sets the fields; records arrive already filled from nativeGetFromHistory.
     */
    @NotObfuscated
    private PasswordRecord() {
    }

    public final long getCreationDate() {
        return mCreationDate;
    }

    public final String getPassword() {
        return mPassword;
    }
}
