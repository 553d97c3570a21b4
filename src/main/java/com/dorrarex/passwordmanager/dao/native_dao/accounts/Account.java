/*
 * Wraps one native account record, addressed by an integer handle, as an IAccount whose group
 * membership comes from GroupableEntry. Nearly every accessor forwards getObjectPtr() to a static
 * native method and returns the result unchanged. The name is the exception: it is cached on the
 * Java side. Logins are held natively only as UUIDs and are turned into IAccountLogin objects
 * through the injected loginProvider. Of these calls, only the fetch of all login UUIDs takes
 * NativeDao's shared read lock.
 */
package com.dorrarex.passwordmanager.dao.native_dao.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccountGroup;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.GroupableEntry;

import java.util.List;

import common.EntryProvider;

class Account extends GroupableEntry<IAccount> implements IAccount {

    /**
     * Stays null until the first getName2 or setName2 call. After that, getName2 never asks native
     * code again, so it returns whatever this object last read or wrote.
     */
    protected String cachedName;
    private final EntryProvider<IAccountLogin> loginProvider;

    protected Account(
            final int accountHandle,
            NativeDao nativeDao,
            final EntryProvider<IAccountLogin> loginProvider,
            final EntryProvider<IAccountGroup<IAccount>> groupProvider) {
        super(accountHandle, nativeDao, groupProvider);
        this.loginProvider = loginProvider;
    }

    protected Account(
            final int accountHandle,
            long hiPart,
            long lowPart,
            NativeDao nativeDao,
            final EntryProvider<IAccountLogin> loginProvider,
            final EntryProvider<IAccountGroup<IAccount>> groupProvider) {
        super(accountHandle, hiPart, lowPart, nativeDao, groupProvider);
        this.loginProvider = loginProvider;
    }

    @Override
    public String getName2() {
        // Lazy load: only a null cache triggers the native read, so even a null from native code
        // leaves the next call free to try again.
        if (cachedName == null) {
            cachedName = getName(getObjectPtr());
        }
        return cachedName;
    }

    @Override
    public void setName2(final String name) {
        // The cache is updated before the native write, so a getName2 that follows returns the new
        // name without a native round trip.
        cachedName = name;
        setName(getObjectPtr(), name);
    }

    @Override
    public IAccountLogin getDefaultLogin() {
        // the native side returns the uuid as {hi, low}
        long[] loginUuid = getDefaultAccountLoginUuid(getObjectPtr());
        // Index 0 is the high half and index 1 the low half, matching the getByUuid(hi, low)
        // argument order.
        return loginProvider.getByUuid(loginUuid[0], loginUuid[1]);
    }

    @Override
    public void setDefaultLogin(final IAccountLogin accountLogin) {
        // A null login is still written to native code, as hi and low both zero, rather than being
        // skipped.
        if (accountLogin == null)
            setDefaultAccountLoginUuid(getObjectPtr(), 0, 0);
        else {
            Guid guid = accountLogin.getEntryGuid();
            setDefaultAccountLoginUuid(getObjectPtr(), guid.getHiPart(), guid.getLowPart());
        }
    }

    @Override
    public boolean getText() {
        return isActive(getObjectPtr());
    }

    @Override
    public void setActive2(final boolean isActive) {
        setActive(getObjectPtr(), isActive);
    }

    @Override
    public IAccount.AccountType getAccountType2() {
        // The native int is used as an index into the enum constants, so 1 maps to the second
        // declared AccountType. A value outside the constant count throws
        // ArrayIndexOutOfBoundsException.
        return IAccount.AccountType.values()[getAccountType(getObjectPtr())];
    }

    @Override
    public boolean isFavorite2() {
        return isFavorite(getObjectPtr());
    }

    @Override
    public List<IAccountLogin> getLogins() {
        // The whole UUID array from the locked native fetch goes to the provider in one getByUuids
        // call.
        return loginProvider.getByUuids(getAllLoginUuids());
    }

    private long[] getAllLoginUuids() {
        // The unlock in finally releases the read lock even when the native call throws.
        NativeDao.accessLock.readLock().lock();
        try {
            return getAllAccountLoginUuids(getObjectPtr());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private static native String getName(int accountPtr);

    private static native void setName(int accountPtr, final String name);

    private static native long[] getDefaultAccountLoginUuid(int accountPtr);

    private static native void setDefaultAccountLoginUuid(int accountPtr, long idHi, long idLo);

    private static native boolean isActive(int accountPtr);

    private static native void setActive(int accountPtr, boolean isActive);

    private static native int getAccountType(int accountPtr);

    private static native boolean isFavorite(int accountPtr);

    private static native long[] getAllAccountLoginUuids(int accountPtr);
}
