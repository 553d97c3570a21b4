/*
 * Wraps one native memo record as an ISecureMemo. The title is read once through the native name
 * accessor and then cached in a field, while the body text goes through native calls on every get
 * and set. Each accessor holds the shared NativeDao read lock around its native call.
 */
package com.dorrarex.kpm.dao.native_dao.secure_memos;

import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.GroupableEntry;

import unnamed.EntryCache;

public final class SecureMemo extends GroupableEntry<ISecureMemo> implements ISecureMemo {
	/**
	 * Cached title; null until getTitle first reads it or setTitle stores one.
	 */
	private String name;


	public SecureMemo(final int daoHandle, final NativeDao dao, final EntryCache<IGroup<ISecureMemo>> cacheCategory) {
		super(daoHandle, dao, cacheCategory);
	}

	public SecureMemo(final int handle, final long guidHiPart, final long guidLowPart, final NativeDao dao, final EntryCache<IGroup<ISecureMemo>> cacheCategory) {
		super(handle, guidHiPart, guidLowPart, dao, cacheCategory);
	}

	@Override
	public final String getTitle() {
		NativeDao.lock.readLock().lock();
		try {
			// A null native result leaves the cache null, so the next call asks native code again.
			return name != null ? name : (name = getName(getRawHandle()));
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	@Override
	public final void setTitle(final String name) {
		NativeDao.lock.readLock().lock();
		try {
			// The assignment runs before the native write, so the cache already holds the new
			// title if setName throws.
			setName(getRawHandle(), this.name = name);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	@Override
	public final String getText() {
		NativeDao.lock.readLock().lock();
		try {
			return getContent(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	@Override
	public final void setText(final String content) {
		NativeDao.lock.readLock().lock();
		try {
			setContent(getNativeHandle(), content);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}


	private static native String getName(int ptr);

	private static native void setName(int ptr, String name);

	private static native String getContent(int ptr);

	private static native void setContent(int ptr, String content);
}
