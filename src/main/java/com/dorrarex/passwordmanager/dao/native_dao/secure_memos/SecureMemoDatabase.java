/*
 * Wraps a native secure-memo database handle and turns its handles and GUIDs into ISecureMemo and
 * group objects through two entry factories. The constructor registers one EventSubscriber per
 * entry kind with the native side, and listeners added here are attached to those subscribers.
 * Private helpers make each native lookup or insert under NativeDao.accessLock's read lock. The
 * static accessors expose the same lookups, factories and NativeDao to callers that hold only a
 * database reference.
 */
package com.dorrarex.passwordmanager.dao.native_dao.secure_memos;

import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;
import com.dorrarex.passwordmanager.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.passwordmanager.dao.native_dao.DaoHelper;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.EventSubscriber;

import java.util.List;

import core.SecureMemoFactory;
import core.SecureMemoGroupFactory;
import core.EntryFactory;
import core.EntryListener;
import core.NativeDaoObject;
import core.ISecureMemoDatabase;

public final class SecureMemoDatabase extends NativeDaoObject implements ISecureMemoDatabase {

	private final EntryFactory<ISecureMemo> secureMemoFactory = new SecureMemoFactory(this);
	private final EntryFactory<IGroup<ISecureMemo>> groupFactory = new SecureMemoGroupFactory(this);
	
	/**
	 * Field initializers run in order before the constructor body, so the factories exist when the
	 * subscribers wrap them, and both subscribers exist before setSubscriber registers them.
	 */
	private final EventSubscriber<ISecureMemo> secureMemoSubscriber = new EventSubscriber<ISecureMemo>(secureMemoFactory);
	private final EventSubscriber<IGroup<ISecureMemo>> groupSubscriber = new EventSubscriber<IGroup<ISecureMemo>>(groupFactory);	
	
	private static native void setSubscriber(int handle, String name, EventSubscriber<?> subscriber);
	
	private static native int getSecureMemoRootGroupHandle(int handle);
	
	private static native int getSecureMemoGroupHandle(int handle, long hi, long lo);
	
	private static native int getSecureMemoHandle(int handle, long hi, long lo);
	
	private static native int insertSecureMemo(int handle, String name, long parentHi, long parentLow, long hi, long lo);
	
	private static native long[] getAllSecureMemoUuids(int handle);
	
	private static native void onFinalize(int handle);
	
	public SecureMemoDatabase(int secureMemoDatabaseHandle, NativeDao dao) {
		super(secureMemoDatabaseHandle, dao);
		// Registration keys are the fully qualified interface names, one for memos and one for
		// groups.
		setSubscriber(this.getHandle(), ISecureMemo.class.getName(), secureMemoSubscriber);
		setSubscriber(this.getHandle(), IGroup.class.getName(), groupSubscriber);
	}

	@Override
	public ISecureMemo getMemo(Guid uuid) {
		// A Guid is passed as its high and low long halves, the form the native lookups here take.
		return secureMemoFactory.getByGuid(uuid.getHiPart(), uuid.getLowPart());
	}
	
	@Override
	public IGroup<ISecureMemo> getRootGroup() {
		return groupFactory.getByHandle(getRootGroupHandle());
	}

	@Override
	public ISecureMemo getMemoByHandle(int handle) {
		// The factory wraps a duplicate from DaoHelper.duplicateHandle rather than the caller's
		// handle.
		return secureMemoFactory.getByHandle(DaoHelper.duplicateHandle(handle));
	}

	@Override
	public ISecureMemo createMemo(String name, IGroup<ISecureMemo> parent) {
		Guid parentGuid = parent.getGuid();
		// The parent's GUID halves locate the parent group. The new memo's own GUID halves are
		// passed as zero, and the returned native handle is wrapped by the factory.
		return secureMemoFactory.getByHandle(insertMemo(name, parentGuid.getHiPart(), parentGuid.getLowPart(), 0, 0));
	}

	@Override
	public List<ISecureMemo> getAllMemos() {
		// The native side returns the memo GUID data as a flat long array, which the factory turns
		// into memo objects.
		return secureMemoFactory.getAll(getAllMemoUuids());
	}
	
	@Override
	public void addMemoListener(EntryListener<ISecureMemo> listener) {
		secureMemoSubscriber.addListener(listener);
	}

	@Override
	public void addGroupListener(EntryListener<IGroup<ISecureMemo>> listener) {
		groupSubscriber.addListener(listener);
	}

	@Override
	public void removeMemoListener(EntryListener<ISecureMemo> listener) {
		secureMemoSubscriber.removeListener(listener);
	}

	@Override
	public void removeGroupListener(EntryListener<IGroup<ISecureMemo>> listener) {
		groupSubscriber.removeListener(listener);
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Native cleanup for the object pointer runs before the superclass finalizer.
		onFinalize(getObjectPtr());
		super.finalize();
	}
	
	private int getRootGroupHandle() {
		// Only the read lock is taken, as in every helper below including the insert, so these
		// calls can run alongside each other but not while a writer holds accessLock.
		NativeDao.accessLock.readLock().lock();
		try {
			return getSecureMemoRootGroupHandle(getHandle());
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}
	
	private int getMemoHandle(long hi, long lo) {
		NativeDao.accessLock.readLock().lock();
		try {
			return getSecureMemoHandle(getHandle(), hi, lo);
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}	
	
	private int getGroupHandle(long hi, long lo) {
		NativeDao.accessLock.readLock().lock();
		try{
			return getSecureMemoGroupHandle(getHandle(), hi, lo);
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}	
	
	private int insertMemo(String name, long parentHi, long parentLo, long hi, long lo) {
		NativeDao.accessLock.readLock().lock();
		try {
			return insertSecureMemo(getHandle(), name, parentHi, parentLo, hi, lo);
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}	
	
	private long[] getAllMemoUuids() {
		NativeDao.accessLock.readLock().lock();
		try {
			return getAllSecureMemoUuids(getHandle());
		}
		finally {
			NativeDao.accessLock.readLock().unlock();
		}
	}		
	
	/**
	 * Static forms of the private lookups, taking the database explicitly.
	 */
	public static int getGroupHandle(SecureMemoDatabase db, long hi, long lo) {
		return db.getGroupHandle(hi, lo);
	}
	
	public static int getMemoHandle(SecureMemoDatabase db, long hi, long lo) {
		return db.getMemoHandle(hi, lo);
	}

	/**
	 * Every getDao accessor returns the same NativeDao for this database.
	 */
	public static NativeDao getDaoForGroups(SecureMemoDatabase smdb) {
		return smdb.getNativeDao();
	}
	
	public static NativeDao getDaoForMemos(SecureMemoDatabase smdb) {
		return smdb.getNativeDao();
	}
	
	public static NativeDao getDaoForHandles(SecureMemoDatabase smdb) {
		return smdb.getNativeDao();
	}
	
	public static EntryFactory<IGroup<ISecureMemo>> getGroupFactory(SecureMemoDatabase smdb){
		return smdb.groupFactory;
	}
	
	public static EntryFactory<ISecureMemo> getSecureMemoFactory(SecureMemoDatabase smdb) {
		return smdb.secureMemoFactory;
	}
	
	public static NativeDao getDaoForRoot(SecureMemoDatabase smdb) {
		return smdb.getNativeDao();
	}
}
