/*
 * Pairs a web account GUID with an optional login GUID as a list item; the web account GUID is
 * required.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import unnamed.ListItem;

@NotObfuscated
public class RecentWebAccount implements ListItem {

    @NotObfuscated
    private Guid mWebAccount;
    @NotObfuscated
    private Guid mLogin;

    /**
     * A null web account GUID is rejected with IllegalStateException, while a null login GUID is
     * accepted and stored.
     */
    public RecentWebAccount(Guid webAccountGuid, Guid loginGuid) {
        if (webAccountGuid == null) {
            throw new IllegalStateException();
        }
        mWebAccount = webAccountGuid;
        mLogin = loginGuid;
    }

    @Override
    public final String toString()
    {
        return new StringBuilder(50)
                .append("\n  RecentWebAccount ")
                .append("\n  mWebAccount: ").append(mWebAccount)
                .append("\n  mLogin: ").append(mLogin)
                .toString();
    }

    /**
     * Leaves both fields null, bypassing the check made by the public constructor.
     */
    @NotObfuscated
    private RecentWebAccount(){}
}
