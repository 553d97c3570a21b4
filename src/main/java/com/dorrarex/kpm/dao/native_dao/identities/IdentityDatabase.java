/*
 * Wraps a native identity database and is the DataStore that Identity and IdentitySection cast to
 * when they need the database handle. It owns three factories, for identities, sections and
 * records, each built with this database. Each factory is wrapped in an EventSubscriber that the
 * constructor registers with native code, so native change events reach Java listeners as wrapped
 * objects. Public methods insert identities and sections, count and list identities, and add or
 * remove identity and section listeners, mostly under the shared read lock of NativeDao.lock.
 * Static helpers resolve UUIDs to native handles and expose the factories and the DAO.
 */
package com.dorrarex.kpm.dao.native_dao.identities;

import com.dorrarex.kpm.dao.interfaces.entries.Guid;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentity;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentityRecord;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.EventSubscriber;

import java.util.List;

import unnamed.DataStore;
import unnamed.EntryFactory;
import unnamed.EntryListener;
import unnamed.IdentityFactory;
import unnamed.NativeDatabase;
import unnamed.RecordFactory;
import unnamed.SectionFactory;

public class IdentityDatabase
        extends NativeDatabase implements DataStore
{

    /**
     * These initializers run after the NativeDatabase constructor and before the constructor body.
     * So the factories exist before the subscribers that wrap them, and both exist before
     * setSubscriber registers them.
     */
    private final EntryFactory<IIdentity> identities =
        new IdentityFactory ( this );

    private final EntryFactory<IIdentitySection> sections =
        new SectionFactory ( this );

    private final EntryFactory<IIdentityRecord> records =
        new RecordFactory ( this );

    private final EventSubscriber<IIdentity> identitySubscriber =
        new EventSubscriber<IIdentity> ( identities );

    private final EventSubscriber<IIdentitySection> sectionSubscriber =
        new EventSubscriber<IIdentitySection> ( sections );

    private final EventSubscriber<IIdentityRecord> recordSubscriber =
        new EventSubscriber<IIdentityRecord> ( records );

    // Static accessors for code outside this class
    public static int findIdentityHandle ( int dbHandle, long uuidHigh,
            long uuidLow )
    {
        // Unlike sectionHandleOf and recordHandleOf, this lookup goes straight to native code
        // without taking NativeDao.lock.
        return getIdentityHandle ( dbHandle, uuidHigh, uuidLow );
    }

    public static int sectionHandleOf ( IdentityDatabase database,
            long uuidHigh, long uuidLow )
    {
        // This goes through the instance helper, which holds the shared read lock during the
        // native lookup.
        return database.findSectionHandle ( uuidHigh, uuidLow );
    }

    public static NativeDao daoOf ( IdentityDatabase database )
    {
        return database.getDao ( );
    }

    public static int recordHandleOf ( IdentityDatabase database,
            long uuidHigh, long uuidLow )
    {
        return database.findRecordHandle ( uuidHigh, uuidLow );
    }

    /**
     * The factory getters return raw EntryFactory types, so callers must cast what those factories
     * create.
     */
    public static EntryFactory sectionFactoryOf ( IdentityDatabase database )
    {
        return database.sections;
    }

    public static NativeDao nativeDaoOf ( IdentityDatabase database )
    {
        return database.getDao ( );
    }

    public static NativeDao ownerDaoOf ( IdentityDatabase database )
    {
        return database.getDao ( );
    }

    public static EntryFactory identityFactoryOf ( IdentityDatabase database )
    {
        return database.identities;
    }

    public static EntryFactory recordFactoryOf ( IdentityDatabase database )
    {
        return database.records;
    }

    public static NativeDao backingDaoOf ( IdentityDatabase database )
    {
        return database.getDao ( );
    }

    public static NativeDao sourceDaoOf ( IdentityDatabase database )
    {
        return database.getDao ( );
    }

    public static NativeDao storeDaoOf ( IdentityDatabase database )
    {
        return database.getDao ( );
    }

    public IdentityDatabase ( int dbPtr, final NativeDao dao )
    {
        super ( dbPtr, dao );
        // Three subscribers are registered, each under the fully qualified name of the interface
        // its factory produces.
        setSubscriber ( getNativeHandle ( ), IIdentity.class.getName ( ),
            identitySubscriber );
        setSubscriber ( getNativeHandle ( ),
            IIdentitySection.class.getName ( ),
            sectionSubscriber );
        setSubscriber ( getNativeHandle ( ),
            IIdentityRecord.class.getName ( ),
            recordSubscriber );
    }

    @Override
    public final IIdentity getIdentity ( String title )
    {
        // Every call inserts a new identity with the given title and wraps the handle that native
        // code returns. It does not look up an existing identity by title.
        return identities.create ( insertNewIdentity ( title, 0, 0 ) );
    }

    @Override
    public final IIdentitySection getSection ( String sectionTitle,
            String sectionType, IIdentity identity )
    {
        // The new section is attached to the identity through the two halves of that identity's
        // GUID.
        Guid guid = identity.getGuid ( );
        return sections.create ( insertSection ( sectionTitle, sectionType,
                guid.getHiPart ( ),
                guid.getLowPart ( ), 0, 0 ) );
    }

    @Override
    public final List<IIdentity> getIdentities ( )
    {
        // All identity UUIDs are fetched as one flat array under the read lock, then handed whole
        // to the factory's createAll.
        return identities.createAll(allIdentityUuids());
    }

    @Override
    public final int getIdentityCount()
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getIdentityCount ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    @Override
    public final int getActiveIdentityCount ( boolean value )
    {

        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            // The boolean is passed through to native code as the active state to count.
            return getActiveIdentityCount ( getNativeHandle ( ), value );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    @Override
    public final void addIdentityListener ( EntryListener<IIdentity> listener )
    {
        // Listeners registered here are called from the subscriber's onEntry callbacks when native
        // code reports that an identity was created, updated or deleted.
        identitySubscriber.addListener ( listener );
    }

    @Override
    public final void addSectionListener ( EntryListener<IIdentitySection> listener )
    {
        sectionSubscriber.addListener(listener);
    }

    @Override
    public final void removeIdentityListener ( EntryListener<IIdentity> listener )
    {
        identitySubscriber.removeListener(listener);
    }

    @Override
    public final void removeSectionListener ( EntryListener<IIdentitySection> listener )
    {
        sectionSubscriber.removeListener(listener);
    }

    @Override
    protected void finalize ( ) throws Throwable
    {
        // Native cleanup for the database runs before the superclass finalizer.
        onFinalize ( getEntryHandle ( ) );
        super.finalize ( );
    }


    private int insertNewIdentity ( String title, long uuidHigh, long uuidLow )
    {
        NativeDao.lock.readLock().lock ();
        try
        {
            // Returns the native handle of the newly inserted identity, which getIdentity hands to
            // the identity factory. The lock is released in finally even if the insert throws.
            return insertIdentity ( getNativeHandle(), title, 0, 0 );
        }
        finally
        {
            NativeDao.lock.readLock ().unlock ();
        }
    }

    private int insertSection ( String title, String type, long uuidHigh,
            long uuidLow, long uuidHigh2, long uuidLow2 )
    {
        NativeDao.lock.readLock().lock ();
        try
        {
            // The owning identity's UUID halves are passed here. getSection wraps the returned
            // handle with the section factory.
            return insertIdentitySection ( getNativeHandle (), title, type,
                uuidHigh, uuidLow, 0, 0 );
        }
        finally
        {
            NativeDao.lock.readLock ().unlock ();
        }
    }

    private int findSectionHandle ( long uuidHigh, long uuidLow )
    {

        NativeDao.lock.readLock().lock ();
        try
        {
            // sectionHandleOf uses this to turn a section UUID into a native handle within this
            // database.
            return getIdentitySectionHandle ( getNativeHandle(), uuidHigh,
                uuidLow );
        }
        finally
        {
            NativeDao.lock.readLock ().unlock ();
        }
    }

    private int findRecordHandle ( long uuidHigh, long uuidLow )
    {

        NativeDao.lock.readLock().lock ();
        try
        {
            // recordHandleOf uses this; it is the record counterpart of findSectionHandle.
            return getIdentityRecordHandle ( getNativeHandle(), uuidHigh,
                uuidLow );
        }
        finally
        {
            NativeDao.lock.readLock ().unlock ();
        }
    }

    private long[] allIdentityUuids ( )
    {
        NativeDao.lock.readLock().lock();
        try
        {
            return getAllIdentityUuids ( getNativeHandle() );
        }
        finally
        {
            NativeDao.lock.readLock().unlock ();
        }
    }


    private static native void onFinalize( int dbHandle );

    private static native int getActiveIdentityCount ( int dbHandle,
            boolean isActive );

    private static native int getIdentityHandle ( int dbPtr,
            long uuidHigh, long uuidLow );

    private static native int getIdentityCount ( int dbHandle );

    private static native long[] getAllIdentityUuids ( int dbHandle );

    private static native int insertIdentity ( int dbPtr,
            String identityName, long uuidHigh, long uuidLow );

    private static native int insertIdentitySection (
            int dbHandle, String sectionTitle,
            String sectionType, long uuidHigh, long uuidLow,
            long uuidHigh2, long uuidLow2 );

    private static native void setSubscriber ( int dbHandle,
            String interfaceName, EventSubscriber<?> subscriber );

    private static native int getIdentityRecordHandle ( int dbHandle,
            long uuidHigh, long uuidLow);

    private static native int getIdentitySectionHandle ( int dbHandle,
            long uuidHigh, long uuidLow);
}
