/*
 * An unchangeable record of one earlier password and its creation time, both set in the
 * constructor and only read afterwards.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class LoginHistoryItem {

    @NotObfuscated
    private String mPassword;
    @NotObfuscated
    private long mCreationDateTime;


    public final long getCreationDateTime() {
        return mCreationDateTime;
    }

    public final String getPassword() {
        return mPassword;
    }


    @NotObfuscated
    public LoginHistoryItem(String password, long creationDateTime) {
        mPassword = password;
        mCreationDateTime = creationDateTime;
    }
}
