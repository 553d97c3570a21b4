/*
 * Wraps a native accessor handle made from a DAO handle and passes native database-change events
 * to registered Java listeners. The native subscription is opened by the first addListener and
 * dropped when the last listener is removed or on close. Native code calls onDatabaseChanged on
 * this object, which is passed as the receiver when subscribing. close frees the subscription and
 * then the handle, once; after that getHandle throws DaoIsClosedException.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

import java.util.ArrayList;
import java.util.List;

import core.IDaoAccessor;
import core.IDaoListener;

public class DaoAccessor implements IDaoAccessor {
    private final List<IDaoListener> listeners = new ArrayList<>();

    /**
     * Zero marks the accessor as closed, and getHandle rejects it.
     */
    private int handle;
    private int subscriptionHandle;

    protected DaoAccessor(int daoHandle) {
        handle = createDaoAccessor(daoHandle);
    }

    @Override
    public int getHandle() {
        if (handle == 0) {
            throw new DaoIsClosedException(decodeString(encodedBytes[12] + 1, encodedBytes[12], encodedBytes[12]+1).intern());
        }

        return handle;
    }

    @Override
    public void addListener(IDaoListener listener) {
        synchronized (listeners) {
            listeners.add(listener);

            // Only the change from no listeners to one subscribes; later adds share that
            // subscription.
            if (listeners.size() == 1) {
                // Locks this, as the synchronized close does, so subscriptionHandle is not written
                // while close reads and clears it; the lock order is listeners then this.
                synchronized (this) {
                        subscriptionHandle = subscribeDaoEvents(getHandle(), this);
                }
            }
        }
    }

    @Override
    public void removeListener(IDaoListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);

            if (listeners.isEmpty()) {
                synchronized (this) {
                    // After close, subscriptionHandle is already zero, so this check also keeps
                    // getHandle from throwing on a closed accessor.
                    if (subscriptionHandle != 0) {
                        unsubscribeDaoEvents(getHandle(), subscriptionHandle);
                        subscriptionHandle = 0;
                    }
                }
            }
        }
    }

    // Called from native code
    private void onDatabaseChanged() {
        synchronized (listeners) {
            // Iterates over a copy, so a listener that adds or removes listeners during its
            // callback does not trigger a ConcurrentModificationException.
            for (IDaoListener l : new ArrayList<>(listeners)) {
                l.onDatabaseChanged();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Frees the native resources if the owner never called close; close does nothing once the
        // handle is zero.
        close();
        super.finalize();
    }

    @Override
    public synchronized void close() {
        if (handle != 0) {
            if (subscriptionHandle != 0) {
                // Unsubscribes through the raw field before onFinalize frees the handle the
                // subscription was made on.
                unsubscribeDaoEvents(handle, subscriptionHandle);
                subscriptionHandle = 0;
            }
            onFinalize(handle);
            handle = 0;
        }
    }

    private static native int createDaoAccessor(int daoHandle);
    private static native void onFinalize(int handle);
    private static native int subscribeDaoEvents(int daoHandle, Object receiver);
    private static native void unsubscribeDaoEvents(int firstParam, int secondParam);

    private static final byte[] encodedBytes = {49, -91, 81, 34, -34, -19, 41, -39, -5, -7, -19, -5, -1, -8, 77, -78, -15, 78, -72, -14, -8, -9, 9, -4};

    private static int seed = 218;

    // Decodes an obfuscated string stored in encodedBytes
    private static String decodeString(int valueSeed, int indexSeed, int lengthSeed) {
        int index = indexSeed + 4;
        int length = lengthSeed * 3 + 21;
        byte[] source = encodedBytes;
        int value = valueSeed * 4 + 68;
        int position = 0;
        byte[] result = new byte[length];
        if (source == null) {
            value = value + -length - 5;
        }
        while (true) {
            index++;
            result[position++] = (byte) value;
            if (position == length) {
                return new String(result, 0);
            }
            value = value + -source[index] - 5;
        }
    }

}
