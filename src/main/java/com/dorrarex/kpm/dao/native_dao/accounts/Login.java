/*
 * Exposes a stored login's user name and password as strings, with each getter and setter a direct
 * call into native code keyed by the entry's handle and nothing cached on the Java side.
 */
package com.dorrarex.kpm.dao.native_dao.accounts;

import com.dorrarex.kpm.dao.interfaces.accounts.ILogin;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.DatabaseEntry;

public final class Login extends DatabaseEntry implements ILogin {
	public Login(int handle, NativeDao dao) {
		super(handle, dao);
	}

	public Login(int handle, long hi, long low, NativeDao dao) {
		super(handle, hi, low, dao);
	}



	@Override
	public final String getLogin2() {
		return getLogin(getHandle());
	}

	@Override
	public final void setLogin2(String value) {
		setLogin(getHandle(), value);
	}

	@Override
	public final String getPassword2() {
		return getPassword(getHandle());
	}

	@Override
	public final void setPassword2(String value) {
		// The password is handed to native code as a plain Java String, with no transformation
		// here.
		setPassword(getHandle(), value);
	}

	private native static void setLogin(int handle, String login);
	private native static String getLogin(int handle);
	private native static void setPassword(int handle, String password);
	private native static String getPassword(int handle);
}
