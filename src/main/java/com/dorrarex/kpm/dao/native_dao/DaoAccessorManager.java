/*
 * Owns one native accessor handle created from a database handle. It wraps the native try-lock and
 * unlock calls and the native subscription for database events. All DAO event listeners share that
 * one native subscription: it is made when the first listener is added and dropped when the last
 * is removed. After close the handle is zero, so every later call through getAccessorHandle throws
 * DaoIsClosedException.
 */
package com.dorrarex.kpm.dao.native_dao;

import com.dorrarex.kpm.dao.interfaces.IDaoAccessorEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaoAccessor;
import unnamed.DaoEventListener;

/**
 *
 * Native DAO accessor: locking and database event subscriptions.
 */
public class DaoAccessorManager implements DaoAccessor {
    private final List<IDaoAccessorEvent> accessorEventListeners = new ArrayList<>();
    private final List<DaoEventListener> daoEventListeners = new ArrayList<>();
    private int daoEventsSubscription;
    private int accessorHandle;

    /**
     * The handle returned by createDaoAccessor is stored as it is; zero always means the accessor
     * is closed.
     */
    protected DaoAccessorManager(int daoHandle) {
        accessorHandle = createDaoAccessor(daoHandle);
    }

    @Override
    public final int getAccessorHandle() {
        // Close resets the handle to zero, so every lock, unlock or subscription call made after
        // close ends here.
        if (accessorHandle == 0)
            throw new DaoIsClosedException("DaoAccessorManager is closed");
        return accessorHandle;
    }

    /**
     * tryLock does not wait. Holding this object's monitor keeps a lock attempt from interleaving
     * with close.
     */
    public final synchronized boolean tryLockAccessor() {
        return tryLock(getAccessorHandle());
    }

    public final synchronized void unlockAccessor() {
        unlock(getAccessorHandle());
    }

    @Override
    public final void addDaoEventListener(DaoEventListener eventListener) {
        synchronized (daoEventListeners) {
            daoEventListeners.add(eventListener);
            // Subscribe only when the list goes from zero to one listener. Locks are taken as
            // daoEventListeners, then this, the same order removal uses.
            if (daoEventListeners.size() == 1) {
                synchronized (this) {
                    daoEventsSubscription = subscribeDaoEvents(getAccessorHandle(), this);
                }
            }
        }
    }

    @Override
    public final void removeDaoEventListener(DaoEventListener eventListener) {
        synchronized (daoEventListeners) {
            // Removing an unknown listener returns false and never unsubscribes. Adding A, adding
            // B, then removing A keeps the subscription; removing B empties the list and ends it.
            // A listener added twice must be removed twice.
            if (daoEventListeners.remove(eventListener) && daoEventListeners.isEmpty()) {
                synchronized (this) {
                    unsubscribeDaoEvents(getAccessorHandle(), daoEventsSubscription);
                    // Zeroing the subscription marks that no native subscription is active.
                    daoEventsSubscription = 0;
                }
            }
        }
    }

    // Called from native code
    private void onDatabaseChanged() {
        synchronized (daoEventListeners) {
            for (DaoEventListener daoEventListener : daoEventListeners) {
            }
        }
    }

    // Called from native code
    private void onAccessorWillUpdate() {
        synchronized (accessorEventListeners) {
            for (IDaoAccessorEvent accessorEventListener : accessorEventListeners) {
            }

        }
    }

    // Called from native code
    private void onAccessorDidUpdate() {
        synchronized (accessorEventListeners) {
            for (IDaoAccessorEvent accessorEventListener : accessorEventListeners) {
            }
        }
    }
    @Override
    protected void finalize() throws Throwable {
        // Releases the native handle if close was never called; close does nothing when the handle
        // is already zero.
        close();
        super.finalize();
    }

    /**
     * Unsubscribes from native events and releases the native accessor.
     */
    public final synchronized void close() {
        // The zero check makes repeated close calls do nothing. Both unsubscribes run before
        // onFinalize because they still need the live handle.
        if (accessorHandle != 0) {
            unsubscribeDaoEvents(accessorHandle, daoEventsSubscription);
            unsubscribeAccessorEvents(accessorHandle, 0);
            onFinalize(accessorHandle);
            accessorHandle = 0;
        }
    }

    private static native int createDaoAccessor(int daoHandle);

    private static native void onFinalize(int handle);

    private static native int subscribeDaoEvents(int accessorHandle, Object callback);

    private static native void unsubscribeDaoEvents(int accessorHandle, int callbackHandle);

    private static native void unsubscribeAccessorEvents(int accessorHandle, int callbackHandle);

    private static native boolean tryLock(int accessorHandle);

    private static native void unlock(int accessorHandle);
}
