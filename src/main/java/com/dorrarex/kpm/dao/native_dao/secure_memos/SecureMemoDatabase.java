/*
 * Exposes the native secure-memo store to Java. Memos and their groups come from two entry caches
 * that turn native handles or UUID arrays into Java objects. Native change events reach listeners
 * through one EventSubscriber per cache. The constructor registers both subscribers with native
 * code, keyed by the interface class names. Each lookup or insert runs a native call under the
 * shared NativeDao read lock and passes its result to the matching cache; finalization hands the
 * raw handle back to native code.
 */
package com.dorrarex.kpm.dao.native_dao.secure_memos;

import com.dorrarex.kpm.dao.interfaces.entries.Guid;
import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.EventSubscriber;

import java.util.List;

import unnamed.EntryCache;
import unnamed.EntryListener;
import unnamed.LicenseDao;
import unnamed.NativeObject;
import unnamed.SecureMemoCache;
import unnamed.SecureMemoGroupCache;

public final class SecureMemoDatabase extends NativeObject implements LicenseDao {
	private final EntryCache<ISecureMemo> memos = new SecureMemoCache(this);
	private final EntryCache<IGroup<ISecureMemo>> groups = new SecureMemoGroupCache(this);
	/**
	 * Each subscriber is built on the cache of the same entry type, so memo events and memo
	 * lookups go through one cache and group events and group lookups through the other.
	 */
	private final EventSubscriber<ISecureMemo> memoSubscriber = new EventSubscriber<ISecureMemo>(memos);
	private final EventSubscriber<IGroup<ISecureMemo>> groupSubscriber = new EventSubscriber<IGroup<ISecureMemo>>(groups);

	public SecureMemoDatabase(final int ptr, final NativeDao root) {
		super(ptr, root);
		// The key is the fully qualified interface name, which is what separates this memo
		// subscriber from the group subscriber registered next.
		setSubscriber(getNativeHandle(), ISecureMemo.class.getName(), memoSubscriber);
		setSubscriber(getNativeHandle(), IGroup.class.getName(), groupSubscriber);
	}


	@Override
	public final IGroup<ISecureMemo> getRootGroup() {
		// Fetches the native root-group handle, then lets the group cache return the matching Java
		// group.
		return groups.get(findRootGroupHandle());
	}

	@Override
	public final ISecureMemo createMemo(final String content, final IGroup<ISecureMemo> parent) {
		// The parent is identified by its GUID split into high and low longs, and the new memo's
		// own UUID halves are passed as zero.
		final Guid parentId = parent.getGuid();
		return memos.get(insertMemo(content, parentId.getHiPart(), parentId.getLowPart(), 0, 0));
	}

	@Override
	public final List<ISecureMemo> listMemos() {
		// Native code returns the memo UUIDs as one long array, which the memo cache maps to
		// entries.
		return memos.getAll(findAllMemoUuids());
	}

	@Override
	public final void addMemoListener(final EntryListener<ISecureMemo> listener) {
		memoSubscriber.addListener(listener);
	}

	@Override
	public final void addGroupListener(final EntryListener<IGroup<ISecureMemo>> listener) {
		groupSubscriber.addListener(listener);
	}

	@Override
	public final void removeMemoListener(final EntryListener<ISecureMemo> listener) {
		memoSubscriber.removeListener(listener);
	}

	@Override
	public final void removeGroupListener(final EntryListener<IGroup<ISecureMemo>> listener) {
		groupSubscriber.removeListener(listener);
	}


	@Override
	protected final void finalize() throws Throwable {
		// Native state is released before the superclass finalizer runs.
		onFinalize(getRawHandle());
		super.finalize();
	}

	private int findRootGroupHandle() {
		NativeDao.lock.readLock().lock();
		try {
			return getSecureMemoRootGroupHandle(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	@SuppressWarnings("unused")
	private int findMemoHandle(final long guideHiPart, final long guideLowPart) {
		NativeDao.lock.readLock().lock();
		try {
			return getSecureMemoHandle(getNativeHandle(), guideHiPart, guideLowPart);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	@SuppressWarnings("unused")
	private int findGroupHandle(final long guideHiPart, final long guideLowPart) {
		NativeDao.lock.readLock().lock();
		try {
			return getSecureMemoGroupHandle(getNativeHandle(), guideHiPart, guideLowPart);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private int insertMemo(final String name, final long parentIdHigh, final long parentIdLow, final long uuidHigh, final long uuidLow) {
		NativeDao.lock.readLock().lock();
		try {
			return insertSecureMemo(getNativeHandle(), name, parentIdHigh, parentIdLow, 0L, 0L);
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}

	private long[] findAllMemoUuids() {
		NativeDao.lock.readLock().lock();
		try {
			return getAllSecureMemoUuids(getNativeHandle());
		} finally {
			NativeDao.lock.readLock().unlock();
		}
	}


	private static native void onFinalize(int ptr);

	private static native void setSubscriber(int dbHandle, String key, EventSubscriber<?> subscriber);

	private static native int getSecureMemoRootGroupHandle(int dbHandle);

	private static native int insertSecureMemo(int dbHandle, String content, long parentHiPart, long parentLowPart, long uuidHiPart, long uuidLowPart);

	private static native int getSecureMemoHandle(int dbHandle, long uuidHiPart, long uuidLowPart);

	private static native int getSecureMemoGroupHandle(int dbHandle, long uuidHiPart, long uuidLowPart);

	private static native long[] getAllSecureMemoUuids(int dbHandle);
}
