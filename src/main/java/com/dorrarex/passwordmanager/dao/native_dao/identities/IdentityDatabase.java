/*
 * Opens the identity part of a native database. It builds entry caches for identities, sections
 * and records, wraps each cache in an EventSubscriber, and registers each subscriber with native
 * code under its interface's class name. Lookups and inserts call native methods that return
 * handles or UUID arrays, and the caches turn those into entry objects. Almost every native read
 * or insert holds NativeDao's shared read lock. Public static helpers expose the caches, the
 * NativeDao and handle lookups to other classes, and finalization passes the raw handle to native
 * onFinalize.
 */
package com.dorrarex.passwordmanager.dao.native_dao.identities;

import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentity;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentityRecord;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.dao.native_dao.DaoHelper;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.EventSubscriber;

import java.util.List;

import common.EntryCache;
import common.EntryListener;
import common.IdentityCache;
import common.IdentityRecordCache;
import common.IdentitySectionCache;
import common.IdentityStore;
import common.NativeDatabase;

public class IdentityDatabase extends NativeDatabase implements IdentityStore {
    /**
     * Each cache is created by this database and receives it as its argument; every entry object
     * this class returns comes from one of them.
     */
    private final EntryCache<IIdentity> identities;
    private final EntryCache<IIdentitySection> sections;
    private final EntryCache<IIdentityRecord> records;

    private final EventSubscriber<IIdentity> identitySubscriber;
    private final EventSubscriber<IIdentitySection> sectionSubscriber;
    /**
     * Only the constructor uses it, but keeping it in a field keeps the subscriber passed to
     * native code referenced for as long as this database is.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final EventSubscriber<IIdentityRecord> recordSubscriber;

    public IdentityDatabase(final int handle, final NativeDao nativeDao) {
        super(handle, nativeDao);

        // Caches must exist before the subscribers, because each subscriber wraps its cache.
        this.identities = new IdentityCache(IdentityDatabase.this);
        this.sections = new IdentitySectionCache(IdentityDatabase.this);
        this.records = new IdentityRecordCache(IdentityDatabase.this);

        this.identitySubscriber = new EventSubscriber<>(this.identities);
        this.sectionSubscriber = new EventSubscriber<>(this.sections);
        this.recordSubscriber = new EventSubscriber<>(this.records);

        // Registration is keyed by the interface's fully qualified class name, giving one
        // subscriber for each entry kind.
        IdentityDatabase.setSubscriber(
                this.getHandle(),
                IIdentity.class.getName(),
                this.identitySubscriber);
        IdentityDatabase.setSubscriber(
                this.getHandle(),
                IIdentitySection.class.getName(),
                this.sectionSubscriber);
        IdentityDatabase.setSubscriber(
                this.getHandle(),
                IIdentityRecord.class.getName(),
                this.recordSubscriber);

    }

    @Override
    public IIdentitySection getSectionByGuid(final Guid guid) {
        // The section is found by the two halves of the GUID, hi first, in the order the cache
        // expects.
        return this.sections.getByUuid(
                guid.getHiPart(),
                guid.getLowPart());
    }

    @Override
    public IIdentity getIdentityByName(final String name) {
        // This goes through insertIdentity with both UUID halves zero, then resolves the returned
        // handle in the identity cache.
        return this.identities.getByHandle(
                this.createIdentity(name, 0L, 0L));
    }

    @Override
    public IIdentitySection getSectionByHandle(final int handle) {
        return this.sections.getByHandle(
                DaoHelper.duplicateHandle(handle));
    }

    @Override
    public IIdentitySection createSection(final String name, final String type, final IIdentity identity) {
        // The identity must be non-null with a GUID; its halves become the section's owner, and
        // the parent UUID is passed as 0, 0.
        final Guid identityGuid = identity.getGuid();
        return this.sections.getByHandle(
                this.createIdentitySection(name, type,
                        identityGuid.getHiPart(),
                        identityGuid.getLowPart(),
                        0L, 0L));
    }

    @Override
    public IIdentityRecord getRecordByHandle(final int handle) {
        return this.records.getByHandle(
                DaoHelper.duplicateHandle(handle));
    }

    @Override
    public List<IIdentity> getAllIdentities() {
        // A single native call under the read lock returns all identity UUIDs, and the cache maps
        // them to identity objects.
        return this.identities.getByUuids(this.allIdentityUuids());
    }

    @Override
    public int countIdentities() {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.getIdentityCount(this.getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    public int countActiveIdentities(final boolean mustBeValid) {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.getActiveIdentityCount(this.getHandle(), mustBeValid);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    @Override
    public void addIdentityListener(final EntryListener<IIdentity> listener) {
        // Listeners attach to the subscriber registered in the constructor, so they hear native
        // events for identities. Records have no listener methods here.
        this.identitySubscriber.addListener(listener);
    }

    @Override
    public void addSectionListener(final EntryListener<IIdentitySection> listener) {
        this.sectionSubscriber.addListener(listener);
    }

    @Override
    public void removeIdentityListener(final EntryListener<IIdentity> listener) {
        this.identitySubscriber.removeListener(listener);
    }

    @Override
    public void removeSectionListener(final EntryListener<IIdentitySection> listener) {
        this.sectionSubscriber.removeListener(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        // The native hook gets the raw handle before the superclass finalizer runs. The JVM calls
        // finalize at most once, and only after the object becomes unreachable.
        IdentityDatabase.onFinalize(this.getRawHandle());
        super.finalize();
    }

    private int createIdentity(
            final String name,
            final long hiPart, final long lowPart) {
        // The insert holds the read lock, like the plain reads in this class.
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.insertIdentity(
                    this.getHandle(), name, hiPart, lowPart);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int createIdentitySection(
            final String name, final String type,
            final long identityHi, final long identityLo,
            final long parentHi, final long parentLo) {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.insertIdentitySection(
                    this.getHandle(), name, type,
                    identityHi, identityLo,
                    parentHi, parentLo);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int getSectionHandle(final long hiPart, final long lowPart) {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.getIdentitySectionHandle(this.getHandle(), hiPart, lowPart);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private int getRecordHandle(final long hiPart, final long lowPart) {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.getIdentityRecordHandle(this.getHandle(), hiPart, lowPart);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private long[] allIdentityUuids() {
        NativeDao.accessLock.readLock().lock();
        try {
            return IdentityDatabase.getAllIdentityUuids(this.getHandle());
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    private static native void setSubscriber(int database, String type, EventSubscriber<?> subscriber);

    private static native int insertIdentity(int database, String name, long hiPart, long lowPart);

    private static native int getIdentityCount(int database);
    private static native int getActiveIdentityCount(int database, boolean mustBeValid);

    private static native int insertIdentitySection(
            int database,
            String name,
            String type,
            long identityHi, long identityLo,
            long parentHi, long parentLo);

    private static native int getIdentityHandle(int database, long hiPart, long lowPart);
    private static native int getIdentitySectionHandle(int database, long hiPart, long lowPart);
    private static native int getIdentityRecordHandle(int database, long hiPart, long lowPart);

    private static native long[] getAllIdentityUuids(int database);

    private static native void onFinalize(int self);

    /**
     * This method and the five after it all return the same getNativeDao() value and differ only
     * in their names.
     */
    public static NativeDao nativeDaoOfIdentities(IdentityDatabase forIdentities) {
        return forIdentities.getNativeDao();
    }

    public static NativeDao nativeDaoOfSections(IdentityDatabase forSections) {
        return forSections.getNativeDao();
    }

    public static NativeDao nativeDaoOfRecords(IdentityDatabase forRecords) {
        return forRecords.getNativeDao();
    }

    public static NativeDao nativeDaoOfLookup(IdentityDatabase forLookup) {
        return forLookup.getNativeDao();
    }

    public static NativeDao nativeDaoOfCount(IdentityDatabase forCount) {
        return forCount.getNativeDao();
    }

    public static NativeDao nativeDaoOfUuids(IdentityDatabase forUuids) {
        return forUuids.getNativeDao();
    }

    /**
     * The raw EntryCache type is returned, so callers get no generic type check on the entries.
     */
    public static EntryCache getIdentities(IdentityDatabase forIdentities) {
        return forIdentities.identities;
    }

    public static EntryCache getSections(IdentityDatabase forSections) {
        return forSections.sections;
    }

    public static EntryCache getRecords(IdentityDatabase forRecords) {
        return forRecords.records;
    }

    /**
     * Takes a raw database id and calls native code without the lock; identityHandleOf holds the
     * read lock for the same lookup.
     */
    public static int identityHandle(int databaseId, long hiPart, long lowPart) {
        return getIdentityHandle(databaseId, hiPart, lowPart);
    }

    public static int identityHandleOf(IdentityDatabase database, long hiPart, long lowPart) {
        NativeDao.accessLock.readLock().lock();
        try {
            return getIdentityHandle(database.getHandle(), hiPart, lowPart);
        } finally {
            NativeDao.accessLock.readLock().unlock();
        }
    }

    public static int recordHandleOf(IdentityDatabase database, long hiPart, long lowPart) {
        // Goes through the private getRecordHandle, which holds the read lock around the native
        // lookup.
        return database.getRecordHandle(hiPart, lowPart);
    }
}
