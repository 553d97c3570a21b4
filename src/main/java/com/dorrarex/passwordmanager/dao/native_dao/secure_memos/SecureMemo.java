/*
 * Java view of one native secure memo, addressed by its handle and tied to a NativeDao. Each
 * accessor holds NativeDao.accessLock's read lock around its native call. The memo name is cached
 * in a field after the first read, while the content is fetched from native code on every call.
 */
package com.dorrarex.passwordmanager.dao.native_dao.secure_memos;

import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;
import com.dorrarex.passwordmanager.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.GroupableEntry;

import core.EntryFactory;

public final class SecureMemo extends GroupableEntry<ISecureMemo> implements ISecureMemo {

	protected String name;
	
	private static native String getName(int handle);
	
	private static native void setName(int handle, String value);
	
	private static native String getContent(int handle);
	
	private static native void setContent(int handle, String value);
	
	public SecureMemo(int handle, NativeDao dao, EntryFactory<IGroup<ISecureMemo>> factory) {
		super(handle, dao, factory);
	}
	
	public SecureMemo(int handle, long hi, long lo, NativeDao dao, EntryFactory<IGroup<ISecureMemo>> factory) {
		super(handle, hi, lo, dao, factory);
	}

	@Override
	public String getMemoName() {
		NativeDao.accessLock.readLock().lock();
		try {
			// A non-null cached name is returned without any native call.
			if (name != null) {
				return name;
			}
			name = getName(getObjectPtr());
			return name;
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}

	@Override
	public void setMemoName(String value) {
		NativeDao.accessLock.readLock().lock();
		try {
			// The cache is updated before the native write, so later getMemoName calls return this
			// value without reading it back.
			name = value;
			setName(getObjectPtr(), value);
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}

	@Override
	public String getText() {
		NativeDao.accessLock.readLock().lock();
		try {
			return getContent(getHandle());
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}

	@Override
	public void setText(String value) {
		NativeDao.accessLock.readLock().lock();		
		try {
			setContent(getHandle(), value);
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}
}
