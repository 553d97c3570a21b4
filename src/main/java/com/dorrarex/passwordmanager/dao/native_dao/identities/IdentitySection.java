/*
 * Wraps one native identity section. Its name, type, owning identity, records and named values all
 * come from static native methods keyed by the section's handle. The owning identity and the
 * records are resolved through the identity and record caches from UUIDs returned by native code.
 * Only the name is cached. Named values are read and written against a database passed by the
 * caller, under NativeDao's read lock.
 */
package com.dorrarex.passwordmanager.dao.native_dao.identities;

import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentity;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentityRecord;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.DatabaseEntry;

import java.util.List;

import common.EntryCache;
import common.IdentityStore;

public class IdentitySection extends DatabaseEntry implements IIdentitySection {
    private final EntryCache<IIdentity> identities;
    private final EntryCache<IIdentityRecord> records;

    /**
     * Cached name, loaded on first use by getName2 and also overwritten by setType.
     */
    protected String name;

    public IdentitySection(final int handle,
                           final NativeDao nativeDao,
                           final EntryCache<IIdentity> identities,
                           final EntryCache<IIdentityRecord> records) {
        super(handle, nativeDao);
        this.identities = identities;
        this.records = records;
    }

    public IdentitySection(final int handle,
                           final long hiPart,
                           final long lowPart,
                           final NativeDao nativeDao,
                           final EntryCache<IIdentity> identities,
                           final EntryCache<IIdentityRecord> records) {
        super(handle, hiPart, lowPart, nativeDao);
        this.identities = identities;
        this.records = records;
    }



    @Override
    public String getName2() {
        if (null == this.name) {
            // No lock is taken here, and a null native result is not cached, so the next call asks
            // native code again.
            this.name = IdentitySection.getName(this.getRawHandle());
        }
        return this.name;
    }

    @Override
    public void setType(final String name) {
        // This updates the cached name and calls native setName, so getName2 returns the argument.
        // getType2 still reads the native type.
        this.name = name;
        IdentitySection.setName(this.getRawHandle(), name);
    }

    @Override
    public String getType2() {
        // Not cached, so every call reaches native code.
        return IdentitySection.getType(this.getRawHandle());
    }

    @Override
    public IIdentity getIdentity() {
        // The native array holds hi at index 0 and lo at index 1 and must have at least two
        // elements.
        final long[] parentUuid = IdentitySection.getIdentityUuid(this.getRawHandle());
        return this.identities.getByUuid(parentUuid[0], parentUuid[1]);
    }

    @Override
    public List<IIdentityRecord> getRecords() {
        // The record UUIDs are read under the read lock in recordUuids, then mapped to record
        // objects by the cache.
        return this.records.getByUuids(this.recordUuids());
    }

    @Override
    public String getValue(
            final IdentityStore database,
            final String name) {
        NativeDao.accessLock.readLock().lock();
        try {
            // The database must be an IdentityDatabase, or the cast throws ClassCastException. The
            // value is looked up by name within this section.
            final String value = IdentitySection.getValueByType(
                    ((IdentityDatabase) database).getHandle(),
                    this.getHandle(), name);
            // A missing value comes back as the empty string, never null.
            return (null == value) ? "" : value;
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    public void setValue(
            final IdentityStore database,
            final String name,
            final String value) {
        // The write holds only the read lock, the same lock used for the reads.
        NativeDao.accessLock.readLock().lock();
        try {
            IdentitySection.setValueByType(
                    ((IdentityDatabase) database).getHandle(),
                    this.getHandle(), name, value);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private long[] recordUuids() {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentitySection.getRecordUuids(this.getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private static native long[] getIdentityUuid(int self);

    private static native String getName(int self);

    private static native void setName(int self, String name);

    private static native String getType(int self);

    private static native long[] getRecordUuids(int self);

    private static native String getValueByType(int database, int self, String name);

    private static native void setValueByType(int database, int self, String name, String value);
}
