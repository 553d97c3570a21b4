/*
 * Represents one typed section of an identity in native storage, holding a list of records and
 * values addressed by field type. It links back to its owning identity through the identity
 * factory and out to its records through the record factory. The title is cached after the first
 * read or after setName. Type, records and field values are read from native code on each call,
 * and field access needs the owning IdentityDatabase for its handle.
 */
package com.dorrarex.kpm.dao.native_dao.identities;

import com.dorrarex.kpm.dao.interfaces.identities.IIdentity;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentityRecord;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.DatabaseEntry;

import java.util.List;

import unnamed.DataStore;
import unnamed.EntryFactory;

public class IdentitySection
        extends DatabaseEntry
        implements IIdentitySection
{

    private final EntryFactory<IIdentity> identities;

    private final EntryFactory<IIdentityRecord> records;

    private String name;

    public IdentitySection ( int entryHandle, final NativeDao dao,
            EntryFactory<IIdentity> identities,
            EntryFactory<IIdentityRecord> records )
    {
        super ( entryHandle, dao );
        this.identities = identities;
        this.records = records;
    }

    public IdentitySection ( int entryHandle,
            long uuidHigh, long uuidLow,
            final NativeDao dao,
            final EntryFactory<IIdentity> identities,
            final EntryFactory<IIdentityRecord> records )
    {
        super ( entryHandle, uuidHigh, uuidLow, dao );
        this.identities = identities;
        this.records = records;
    }

    @Override
    public final String getTitle ( )
    {
        // The cache is filled lazily and without the NativeDao lock. If native code returns null,
        // the lookup repeats on the next call.
        if ( name == null )
            name = getName ( getEntryHandle ( ) );
        return name;
    }


    @Override
    public final String getType ( )
    {
        return getType ( getEntryHandle ( ) );
    }

    @Override
    public final void setName ( String title )
    {
        this.name = title;
        setName ( getEntryHandle ( ), title );
    }

    @Override
    public final IIdentity getIdentity ( )
    {
        // Native code gives the owning identity's UUID as a pair, high at index 0 and low at index
        // 1. A new identity wrapper is built on each call.
        long[] uuid = getIdentityUuid ( getEntryHandle ( ) );
        return identities.create ( uuid[ 0 ], uuid[ 1 ] );
    }

    @Override
    public final List<IIdentityRecord> getRecords ( )
    {
        // Record UUIDs are read under the shared read lock in recordUuids, then passed whole to
        // the record factory's createAll.
        return records.createAll(recordUuids());
    }

    @Override
    public final String getFieldValue ( DataStore dataStore, String fieldType)
    {
        String value;
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            // The DataStore must be an IdentityDatabase, or this cast throws ClassCastException;
            // the finally block still releases the read lock.
            int dbHandle = ( ( IdentityDatabase ) dataStore )
                .getNativeHandle ( );
            value = getValueByType ( dbHandle, getNativeHandle ( ),
                fieldType );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }

        // A missing value becomes an empty string, so callers never receive null from this method.
        if ( value == null )
            return "";
        return value;
    }

    @Override
    public final void setFieldValue ( DataStore dataStore, String fieldType,
            String fieldValue )
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            int dbHandle = ( ( IdentityDatabase ) dataStore )
                .getNativeHandle ( );
            // The write is addressed by the database handle, this section's handle and the field
            // type, under the same read lock that reads use.
            setValueByType ( dbHandle, getNativeHandle ( ), fieldType,
                    fieldValue );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }


    private long[] recordUuids ( )
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getRecordUuids ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }


    private native static void setName ( int entryHandle, String title );

    private static native String getType ( int entryHandle );

    private static native String getName ( int entryHandle );

    private static native String getValueByType ( int dbPtr,
            int entryHandle, String type );

    private native static void setValueByType ( int dbPtr,
            int entryHandle, String type, String value );

    private static native long[] getRecordUuids ( int entryHandle );

    private static native long[] getIdentityUuid ( int entryHandle );
}
