/*
 * Represents a link entry in the native store that points at one login; getLogin asks native code
 * for the linked login's GUID and builds the login object through the injected factory.
 */
package com.dorrarex.kpm.dao.native_dao.accounts;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.kpm.dao.interfaces.accounts.ILogin;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.DatabaseEntry;

import unnamed.EntryFactory;

public final class AccountLogin extends DatabaseEntry implements IAccountLogin {
	public AccountLogin(int handle, NativeDao dao, EntryFactory<ILogin> loginFactory) {
		super(handle, dao);
		this.loginFactory = loginFactory;
	}

	public AccountLogin(int handle, long hi, long low, NativeDao dao, EntryFactory<ILogin> loginFactory) {
		super(handle, hi, low, dao);
		this.loginFactory = loginFactory;
	}




	@Override
	public final ILogin getLogin() {

		// Index 0 holds the GUID's high part and index 1 its low part, in the order the factory
		// takes them.
		long[] uuid = getAssociatedLoginUuid(getHandle());

		return loginFactory.create(uuid[0], uuid[1]);
	}

	private native static long[] getAssociatedLoginUuid(int handle);

	private final EntryFactory<ILogin> loginFactory;
}
