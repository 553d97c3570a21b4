/*
 * Adds application-specific string fields to Account, each stored in native code under the entry's
 * handle, plus an operating-system value kept as an enum ordinal.
 */
package com.dorrarex.kpm.dao.native_dao.accounts;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccountGroup;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dictionary.operation_system.OperationSystem;

import unnamed.EntryFactory;

public class AppAccount extends Account implements IAppAccount {
	public AppAccount(int handle, NativeDao dao, EntryFactory<IAccountLogin> accountLoginFactory, EntryFactory<IAppAccountGroup> parentGroupFactory) {
		super(handle, dao, accountLoginFactory, (EntryFactory) parentGroupFactory);
	}

	public AppAccount(int handle, long hi, long low, NativeDao dao, EntryFactory<IAccountLogin> accountLoginFactory, EntryFactory<IAppAccountGroup> parentGroupFactory) {
		super(handle, hi, low, dao, accountLoginFactory, (EntryFactory) parentGroupFactory);
	}

	@Override
	public final void setPath2(String path) {
		setPath(getHandle(), path);
	}

	/**
	 * Reads the native hardware-id field, which setParameters writes; the value passed to setPath2
	 * goes through setPath instead.
	 */
	@Override
	public final String getPath() {
		return getHardwareId(getHandle());
	}

	@Override
	public final void setParameters(String deviceName) {
		setHardwareId(getHandle(), deviceName);
	}

	/**
	 * Reads the native device-name field, which setVersion writes.
	 */
	@Override
	public final String getParameters() {
		return getDeviceName(getHandle());
	}

	@Override
	public final void setVersion(String version) {
		setDeviceName(getHandle(), version);
	}

	@Override
	public final OperationSystem getOperationSystem() {
		int osNumeric = getOSType(getHandle());
		// The stored int is an OperationSystem ordinal, matching what setOperationSystem writes,
		// so reordering the enum's constants changes how stored values read back; an out-of-range
		// value throws ArrayIndexOutOfBoundsException.
		return OperationSystem.values()[osNumeric];
	}

	@Override
	public final void setOperationSystem(OperationSystem os) {
		// A null os throws NullPointerException before the native call.
		setOSType(getHandle(), os.ordinal());
	}

	private native static void setPath(int handle, String path);
	private native static void setHardwareId(int handle, String name);
	private native static String getHardwareId(int handle);
	private native static void setDeviceName(int handle, String name);
	private native static String getDeviceName(int handle);
	private native static int getOSType(int handle);
	private native static void setOSType(int handle, int type);
}
