/*
 * Exposes one native login record as an ILogin: each getter and setter passes this entry's handle
 * to a static native method, so values are read from and written to native storage on every call
 * instead of being held in Java fields.
 */
package com.dorrarex.passwordmanager.dao.native_dao.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.ILogin;
import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.DatabaseEntry;

public final class Login extends DatabaseEntry implements ILogin {
    public Login(int i, NativeDao nativeDao) {
        super(i, nativeDao);
    }

    public Login(int i, long j, long j2, NativeDao nativeDao) {
        super(i, j, j2, nativeDao);
    }

    @Override
    public String getLogin() {
        return getLogin(getHandle());
    }

    @Override
    public void setLogin(String str) {
        setLogin(getHandle(), str);
    }

    @Override
    public String getPassword() {
        return getPassword(getHandle());
    }

    /**
     * The title has no native field of its own; it goes into the comment slot, so setTitle and
     * getTitle round-trip through setComment and getComment.
     */
    @Override
    public void setTitle(String str) {
        setComment(getHandle(), str);
    }

    @Override
    public String getTitle() {
        return getComment(getHandle());
    }

    @Override
    public void setPassword(String str) {
        setPassword(getHandle(), str);
    }

    /**
     * Unlike the inherited getGuid(), this takes an index and asks native code for the uuid of an
     * associated login, handing the returned array to Guid.
     */
    @Override
    public Guid getGuid(int i) {
        return new Guid(getAssociatedLoginUuid(i));
    }

    private static native long[] getAssociatedLoginUuid(int i);

    private static native String getComment(int i);

    private static native String getLogin(int i);

    private static native String getPassword(int i);

    private static native void setComment(int i, String str);

    private static native void setLogin(int i, String str);

    private static native void setPassword(int i, String str);
}
