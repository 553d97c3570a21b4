/*
 * Wraps one native account entry, identified by an int handle, forwarding each property read and
 * write to a static native method keyed by that handle. The title is cached after the first read,
 * and login GUIDs returned as long pairs are turned into entry objects by the injected login
 * factory.
 */
package com.dorrarex.kpm.dao.native_dao.accounts;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount$AccountType;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccountGroup;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccountLogin;
import com.dorrarex.kpm.dao.interfaces.entries.Guid;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.GroupableEntry;

import java.util.List;

import unnamed.EntryFactory;

class Account extends GroupableEntry<IAccount> implements IAccount {
	protected Account(int handle, NativeDao dao, EntryFactory<IAccountLogin> accountLoginFactory, EntryFactory<IAccountGroup<IAccount>> parentGroupFactory) {
		super(handle, dao, (EntryFactory) parentGroupFactory);
		this.accountLoginFactory = accountLoginFactory;
	}

	protected Account(int handle, long hi, long low, NativeDao dao, EntryFactory<IAccountLogin> accountLoginFactory, EntryFactory<IAccountGroup<IAccount>> parentGroupFactory) {
		super(handle, hi, low, dao, (EntryFactory) parentGroupFactory);
		this.accountLoginFactory = accountLoginFactory;
	}

	@Override
	public String getTitle() {

		// Once the name has been read or set, the cached value skips the native call; the cache
		// belongs to this instance, so writes made through another instance are not seen here.
		if(name != null) {
			return name;
		}

		name = getName(getHandle());
		return name;
	}

	@Override
	public void setDescription(String name) {
		// The cache is set first, so getTitle returns the new value without a native read.
		this.name = name;
		setName(getHandle(), name);
	}

	@Override
	public IAccountLogin getPrimaryLogin() {
		// Native code returns the GUID as two longs, with the high part at index 0 and the low
		// part at index 1.
		long[] info = getDefaultAccountLoginUuid(getHandle());
		return accountLoginFactory.create(info[0], info[1]);
	}

	@Override
	public void addLogin(IAccountLogin login) {
		if(login == null) {
			// A null login writes 0 into both GUID halves instead of dereferencing the login.
			setDefaultAccountLoginUuid(getHandle(), 0, 0);
		} else {
			Guid guid = login.getGuid();
			setDefaultAccountLoginUuid(getHandle(), guid.getHiPart(), guid.getLowPart());
		}
	}






	@Override
	public boolean getText() {
		return isActive(getHandle());
	}

	@Override
	public void setActive2(boolean active) {
		setActive(getHandle(), active);
	}

	@Override
	public IAccount$AccountType getAccountType2() {
		int value = getAccountType(getHandle());
		// The native int is taken as an ordinal, so 1 picks the second constant; an out-of-range
		// value throws ArrayIndexOutOfBoundsException.
		return IAccount$AccountType.values()[value];
	}

	@Override
	public boolean isValid() {
		return isFavorite(getHandle());
	}




	@Override
	public List<IAccountLogin> getLogins() {

		return accountLoginFactory.create(listLoginUuids());
	}

	private long[] listLoginUuids() {
		// The shared read lock is held around the native listing and released in finally even if
		// the call throws.
		NativeDao.lock.readLock().lock();
		try {
			return getAllAccountLoginUuids(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private native static void setDefaultAccountLoginUuid(int handle, long hi, long low);

	private native static long[] getDefaultAccountLoginUuid(int handle);

	private native static long[] getAllAccountLoginUuids(int handle);

	private native static int getAccountType(int handle);

	private native static void setName(int handle, String name);

	private native static String getName(int handle);

	private native static boolean isActive(int handle);

	private native static void setActive(int handle, boolean active);

	private native static boolean isFavorite(int handle);

	private final EntryFactory<IAccountLogin> accountLoginFactory;
	private String name;
}
