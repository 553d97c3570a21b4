/*
 * Adds application-specific fields to Account for app accounts: a path, a hardware id, a device
 * name and an operating system value. Each getter and setter calls a static native method with
 * getObjectPtr(), and nothing is cached here. The group provider is passed up untyped so that
 * Account's IAccountGroup<IAccount> parameter accepts an IAppAccountGroup provider.
 */
package com.dorrarex.passwordmanager.dao.native_dao.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAppAccountGroup;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem;

import common.EntryProvider;

public class AppAccount extends Account implements IAppAccount {

    public AppAccount(
        final int appAccountHandle,
        NativeDao nativeDao,
        final EntryProvider<IAccountLogin> loginProvider,
        final EntryProvider<IAppAccountGroup> groupProvider) {
        // The raw EntryProvider cast removes the generic type argument. Without it,
        // EntryProvider<IAppAccountGroup> would not match the
        // EntryProvider<IAccountGroup<IAccount>> that Account expects.
        super(appAccountHandle, nativeDao, loginProvider, (EntryProvider) groupProvider);
    }

    public AppAccount(
            final int appAccountPtr
            , long hiPart
            , long lowPart
            , NativeDao nativeDao
            , final EntryProvider<IAccountLogin> loginProvider
            , final EntryProvider<IAppAccountGroup> groupProvider) {
        super(appAccountPtr, hiPart, lowPart, nativeDao, loginProvider, (EntryProvider) groupProvider);
    }

    @Override
    public void setApplicationPath(final String path) {
        setPath(getObjectPtr(), path);
    }

    @Override
    public String getApplicationVersion() {
        // The application version is stored in the native hardware-id field, which both this
        // getter and setApplicationVersion use.
        return getHardwareId(getObjectPtr());
    }

    @Override
    public void setApplicationVersion(final String hardwareId) {
        setHardwareId(getObjectPtr(), hardwareId);
    }

    @Override
    public String getApplicationPath() {
        return getDeviceName(getObjectPtr());
    }

    @Override
    public void setApplicationName(final String appName) {
        setDeviceName(getObjectPtr(), appName);
    }

    @Override
    public OperationSystem getOperationSystem() {
        // The native int indexes OperationSystem.values(). A value at or above the constant count
        // throws ArrayIndexOutOfBoundsException.
        return OperationSystem.values()[getOSType(getObjectPtr())];
    }

    @Override
    public void setOperationSystem(final OperationSystem operationSystem) {
        // The ordinal is stored, so reordering OperationSystem constants changes how existing
        // native values map back in getOperationSystem.
        setOSType(getObjectPtr(), operationSystem.ordinal());
    }

    private static native String getDeviceName(int accountPtr);

    private static native String getHardwareId(int accountPtr);

    private static native int getOSType(int accountPtr);

    private static native void setDeviceName(int accountPtr, final String applicationName);

    private static native void setHardwareId(int accountPtr, final String hardwareId);

    private static native void setOSType(int accountPtr, final int oSType);

    private static native void setPath(int accountPtr, final String applicationPath);
}
