/*
 * Base for native-backed entries. It keeps the entry's native object pointer and its uuid, split
 * into two longs and fixed at construction, and it forwards status queries, update and delete to
 * static native calls. Identity and Guid come from the stored uuid, not from the handle.
 */
package com.dorrarex.passwordmanager.dao.native_dao.entries;

import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;

import java.text.SimpleDateFormat;

import common.BaseEntry;
import common.IEntry;

public class DatabaseEntry extends BaseEntry implements IEntry {
    private final int objectPtr;
    /**
     * uuidHigh and uuidLow never change after construction, and they are what isSameEntry
     * compares.
     */
    private final long uuidHigh;
    private final long uuidLow;

    private static final byte[] encodedBytes = {35, -7, 78, 5, -8, -8, -8, 36, -8, -31, -8, 53, -53, 37, -41, -8, -45, -8, -14, -8};
    private static int seed = 132;

    private static native void delete(int i);

    private static native int getObjectPrt(int i);

    private static native long[] getUuid(int i);

    private static native boolean isDeleted(int i);

    private static native boolean isSynchronized(int i);

    private static native void onFinalize(int i);

    private static native void update(int i);

    public DatabaseEntry(int n, NativeDao d) {
        super(n, d);
        // The uuid comes back from native code as an array with the high half at index 0 and the
        // low half at index 1.
        final long[] uuid = getUuid(getHandle());
        objectPtr = getObjectPrt(n);
        uuidHigh = uuid[0];
        uuidLow = uuid[1];
    }

    /**
     * Used when the caller already holds the uuid halves, which saves the native uuid lookup; only
     * the object pointer is read.
     */
    public DatabaseEntry(int i, long j, long j2, NativeDao nativeDao) {
        super(i, nativeDao);
        objectPtr = getObjectPrt(i);
        uuidHigh = j;
        uuidLow = j2;
    }

    @Override
    public Guid getGuid() {
        return new Guid(uuidHigh, uuidLow);
    }

    @Override
    public boolean isSynchronized() {
        return isSynchronized(getHandle());
    }

    @Override
    public boolean isDeleted() {
        return isDeleted(getHandle());
    }

    @Override
    public void update() {
        // update and delete hold the shared read lock of NativeDao.accessLock, so they can run
        // alongside other readers but not while the write lock is held. Unlocking in finally keeps
        // the lock balanced if the native call throws.
        NativeDao.accessLock.readLock().lock();
        try {
            update(getNativeHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    public void delete() {
        NativeDao.accessLock.readLock().lock();
        try {
            delete(getNativeHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        onFinalize(getHandle());
        super.finalize();
    }

    /**
     * Built once during class initialization from decodeText(0, 0, 0), so a failure while building
     * it surfaces as a class initialization error.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(decodeText(0, 0, 0).intern());

    // Rebuilds a string from the encoded byte table
    private static String decodeText(int n, int n2, int n3) {

        // The arguments shorten the output by three bytes per unit of n2, lower the starting value
        // and move where table reading starts. With all zeros the result has 17 bytes and reading
        // starts at table index 4. Each next byte is the previous one minus the table byte minus
        // 8.
        int s = 4 - n3 * 2;
        int i = 0;
        final int len = 17 - n2 * 3;
        int q = 121 - n * 3;
        byte[] title = encodedBytes;
        byte[] buffer = new byte[len];

        final int l = len - 1;
        if (title == null) {
            ++s;
            q = q + -l - 8;
        }

        while (true) {
            buffer[i] = (byte) q;

            if (i++ == l) {
                return new String(buffer, 0);
            }
            final byte b = title[s];
            ++s;
            q = q + -b - 8;
        }
    }

    @Override
    public int getObjectPtr() {
        return this.objectPtr;
    }

    @Override
    public boolean isSameEntry(IEntry entry) {
        // Equality is by uuid only, so two wrappers with different handles for the same record
        // count as the same entry. A null argument fails the instanceof test and returns false.
        if ((entry instanceof DatabaseEntry) && entry != null) {
            final DatabaseEntry entry2 = (DatabaseEntry) entry;
            if (this.uuidHigh == entry2.uuidHigh && this.uuidLow == entry2.uuidLow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        // Base entries have no name; Group and Bookmark override this.
        return null;
    }
}
