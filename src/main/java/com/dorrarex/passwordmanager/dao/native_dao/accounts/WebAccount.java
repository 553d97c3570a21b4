/*
 * Adds a URL and a URL apply type to the behaviour inherited from Account, reading and writing
 * both through static native calls keyed by this entry's handle. The apply type crosses the native
 * boundary as the enum's ordinal.
 */
package com.dorrarex.passwordmanager.dao.native_dao.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IWebAccountGroup;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;

import common.EntryFactory;

public class WebAccount extends Account implements IWebAccount {
    public WebAccount(int i, NativeDao nativeDao, EntryFactory<IAccountLogin> entryFactory, EntryFactory<IWebAccountGroup> entryFactory2) {
        // The raw EntryFactory cast lets the web account group factory pass where the superclass
        // constructor expects a differently typed factory; the second constructor does the same.
        super(i, nativeDao, entryFactory, (EntryFactory) entryFactory2);
    }

    public WebAccount(int i, long j, long j2, NativeDao nativeDao, EntryFactory<IAccountLogin> entryFactory, EntryFactory<IWebAccountGroup> entryFactory2) {
        super(i, j, j2, nativeDao, entryFactory, (EntryFactory) entryFactory2);
    }

    @Override
    public String getUrl() {
        return getUrl(getHandle());
    }

    @Override
    public void setUrl(String str) {
        setUrl(getHandle(), str);
    }

    @Override
    public IAccount.UrlApplyType getApplicationVersion() {
        // Maps the stored int back by position in UrlApplyType.values(): a stored 2 yields the
        // third constant, and a value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return IAccount.UrlApplyType.values()[getUrlApplyType(getHandle())];
    }

    @Override
    public void setUrlApplyType(IAccount.UrlApplyType urlApplyType) {
        // Stores the ordinal, so reordering or inserting enum constants changes what numbers
        // already stored mean.
        setUrlApplyType(getHandle(), urlApplyType.ordinal());
    }

    private static native String getUrl(int i);

    private static native int getUrlApplyType(int i);

    private static native void setUrl(int i, String str);

    private static native void setUrlApplyType(int i, int i2);
}
