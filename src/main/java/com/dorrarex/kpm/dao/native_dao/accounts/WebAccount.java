/*
 * Adds a URL and a URL apply type to Account for web entries, with each value read and written
 * straight through native code by handle and the apply type stored as its enum ordinal.
 */
package com.dorrarex.kpm.dao.native_dao.accounts;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccount$UrlApplyType;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccountGroup;
import com.dorrarex.kpm.dao.native_dao.NativeDao;

import unnamed.EntryFactory;

public class WebAccount extends Account implements IWebAccount {
	public WebAccount(int handle, NativeDao dao, EntryFactory<IAccountLogin> accountLoginFactory, EntryFactory<IWebAccountGroup> parentGroupFactory) {
		super(handle, dao, accountLoginFactory, (EntryFactory) parentGroupFactory);
	}

	public WebAccount(int handle, long hi, long low, NativeDao dao, EntryFactory<IAccountLogin> accountLoginFactory, EntryFactory<IWebAccountGroup> parentGroupFactory) {
		super(handle, hi, low, dao, accountLoginFactory, (EntryFactory) parentGroupFactory);
	}

	@Override
	public final String getUrl2() {
		return getUrl(getHandle());
	}

	@Override
	public final void setUrl2(String url) {
		 setUrl(getHandle(), url);
	}

	@Override
	public final IAccount$UrlApplyType getUrlApplyType2() {
		int result = getUrlApplyType(getHandle());
		// The native int indexes IAccount$UrlApplyType.values(), so it keeps its meaning only
		// while the enum keeps its constant order; a value outside the range throws
		// ArrayIndexOutOfBoundsException.
		return IAccount$UrlApplyType.values()[result];
	}

	@Override
	public final void setUrlApplyType2(IAccount$UrlApplyType urlApplyType) {
		// A null urlApplyType throws NullPointerException here, before the native write.
		setUrlApplyType(getHandle(), urlApplyType.ordinal());
	}



	private native static int getUrlApplyType(int handle);
	private native static void setUrlApplyType(int handle, int value);
	private native static void setUrl(int handle, String url);
	private native static String getUrl(int handle);
}
