/*
 * Represents the native record that links an account to a login, keyed by an integer handle plus
 * an optional hi/low id passed to DatabaseEntry. Both accessors ask native code for a UUID given
 * as a long array. getLogin resolves that UUID to an ILogin through the injected provider.
 */
package com.dorrarex.passwordmanager.dao.native_dao.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.ILogin;
import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.DatabaseEntry;

import common.EntryProvider;

public final class AccountLogin extends DatabaseEntry implements IAccountLogin {

    private final EntryProvider<ILogin> loginProvider;

    public AccountLogin(
            final int accountLoginHandle,
            NativeDao nativeDao,
            final EntryProvider<ILogin> loginProvider) {
        super(accountLoginHandle, nativeDao);
        this.loginProvider = loginProvider;
    }

    public AccountLogin(
            final int accountLoginPtr
            , long hiPart
            , long lowPart
            , NativeDao nativeDao
            , final EntryProvider<ILogin> loginProvider) {
        super(accountLoginPtr, hiPart, lowPart, nativeDao);
        this.loginProvider = loginProvider;
    }

    @Override
    public Guid getGuid() {
        // The Guid is built from the native associated-account UUID array, not from the link
        // record's own id.
        return new Guid(getAssociatedAccountUuid(getObjectPtr()));
    }

    @Override
    public ILogin getLogin() {
        // the native side returns the uuid as {hi, low}
        long[] loginUuid = getAssociatedLoginUuid(getObjectPtr());
        // Resolved through loginProvider, so the result is whatever that provider gives for the hi
        // and low pair.
        return loginProvider.getByUuid(loginUuid[0], loginUuid[1]);
    }

    private static native long[] getAssociatedAccountUuid(int accountLoginPtr);

    private static native long[] getAssociatedLoginUuid(int accountLoginPtr);
}
