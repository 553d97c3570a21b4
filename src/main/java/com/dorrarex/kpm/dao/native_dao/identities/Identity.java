/*
 * Represents one identity in native storage, made up of typed sections that the section factory
 * creates. The name is cached after the first read or after setName. The active flag, the section
 * lists and generated values are read from native code on every call. Several reads take the
 * shared read lock of NativeDao.lock, and generatePassword also needs the owning IdentityDatabase
 * to resolve its value.
 */
package com.dorrarex.kpm.dao.native_dao.identities;

import com.dorrarex.kpm.dao.interfaces.identities.IIdentity;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.DatabaseEntry;

import java.util.List;

import unnamed.DataStore;
import unnamed.EntryFactory;

public final class Identity
        extends DatabaseEntry
        implements IIdentity
{

    private final EntryFactory<IIdentitySection> sectionFactory;

    private String name;

    public Identity ( int entryHandle, final NativeDao dao,
            EntryFactory<IIdentitySection> sectionFactory )
    {
        super ( entryHandle, dao );
        this.sectionFactory = sectionFactory;
    }

    public Identity ( int entryHandle, long uuidHigh, long uuidLow,
            final NativeDao dao, EntryFactory<IIdentitySection> sectionFactory)
    {
        super ( entryHandle, uuidHigh, uuidLow, dao );
        this.sectionFactory = sectionFactory;
    }

    @Override
    public final String getTitle ( )
    {
        // The cached name is returned without touching native code or the lock. A null result from
        // native code leaves the cache empty, so the next call asks again.
        if ( name != null )
        {
            return name;
        }

        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            name = getName ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
        return name;
    }

    @Override
    public final void setName ( String value )
    {
        // The cache is set first, so later getTitle calls return this value without a native read.
        name = value;
        setName ( getEntryHandle ( ), value );
    }

    @Override
    public final boolean isActive()
    {
        return isActive ( getEntryHandle ( ) );
    }


    @Override
    public final void setActive ( boolean value )
    {
        setActive ( getEntryHandle ( ), value );
    }

    @Override
    public final List<IIdentitySection> getSections ( )
    {
        return sectionFactory.createAll(sectionUuids());
    }

    @Override
    public final List<IIdentitySection> findSections ( String type )
    {
        return sectionFactory.createAll(sectionUuidsByType(type));
    }

    @Override
    public final String generatePassword ( DataStore dataStore, String userName, int i, String providerID )
    {
        String value;
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            // The DataStore must be an IdentityDatabase; any other implementation makes this cast
            // throw ClassCastException, and the finally block still releases the lock.
            int storeHandle = ( ( IdentityDatabase ) dataStore ).getNativeHandle ( );
            value = getFieldValue ( storeHandle, getNativeHandle ( ),
                userName, i, providerID );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }

        // Callers get an empty string instead of null when native code produces no value.
        if ( value == null )
            return "";
        return value;
    }


    private long[] sectionUuids ( )
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getSectionUuids ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    private long[] sectionUuidsByType ( String type )
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getSectionUuidsByType ( getNativeHandle ( ), type );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock();
        }
    }

    @Override
    public final boolean isEmpty ( )
    {
        // Only the first section of type "Identity_Identity" is checked. The result is true only
        // when such a section exists and has at least one record. It is false when there is no
        // such section or its record list is empty.
        List<IIdentitySection> iisList = findSections ( "Identity_Identity" );

        return ! ( iisList.size() == 0 || iisList.get(0).getRecords ().size () == 0 );
    }

    @Override
    public final int getRevision ( )
    {
        int number = getSections ( ).size ( );
       // Example: with 4 sections and a filled "Identity_Identity" section, isEmpty() is true and
       // the result is 4. Without one, isEmpty() is false and the result is 3.
       return isEmpty ( ) ? number : number - 1;
    }


    private static native String getName ( int entryHandle );

    private static native void setName ( int entryHandle, String name );

    private static native boolean isActive ( int itemHandle );

    private static native void setActive ( int itemHandle, boolean value );

    private static native long[] getSectionUuids ( int entryHandle );

    private static native long[] getSectionUuidsByType ( int identityHandle,
            String sectionType );

    private static native String getFieldValue ( int dbHandle,
            int identityHandle, String fieldName, int index,
                String providerId );
}
