/*
 * Represents a native group that holds entries of one type plus nested subgroups. Child entries
 * and child groups come back from native code as flat arrays of UUID pairs. The entry factory
 * turns the entry pairs into objects, and the inherited parentGroupFactory turns the group pairs
 * into objects. The title is fetched once and then cached, while child lists and counts are
 * re-read from native code on every call.
 */
package com.dorrarex.kpm.dao.native_dao.entries;

import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.native_dao.NativeDao;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntryFactory;
import unnamed.ItemData;

public class Group<Entry extends ItemData>
        extends GroupableEntry<Entry>
        implements IGroup<Entry>
{

    private final EntryFactory<Entry> entryFactory;

    private String name;

    public Group ( int objectPtr, final NativeDao dao,
            EntryFactory<IGroup<Entry>> parentGroupFactory,
            EntryFactory<Entry> entryFactory )
    {
        super ( objectPtr , dao, parentGroupFactory );
        this.entryFactory = entryFactory;
    }

    public Group ( int objectPtr, long uuidHigh, long uuidLow,
            final NativeDao dao,
            EntryFactory<IGroup<Entry>> parentGroupFactory,
            EntryFactory<Entry> entryFactory )
    {
        super ( objectPtr, uuidHigh, uuidLow, dao, parentGroupFactory );
        this.entryFactory = entryFactory;
    }

    @Override
    public final String getTitle ( )
    {
        // A null name from native code is not cached, so the lookup repeats on the next call.
        if ( name != null )
            return name;
        name = getName ( getEntryHandle ( ) );
        return name;
    }

    @Override
    public List<Entry> getEntries ()
    {
        long[] uuids = childEntryUuids ( );

        // The array holds high and low halves alternately, so six longs give three entries. An odd
        // length would make uuids[ i + 1 ] throw ArrayIndexOutOfBoundsException.
        List<Entry> entries = new ArrayList<>(uuids.length / 2);
        for ( int i = 0; i < uuids.length; i += 2 )
            entries.add ( entryFactory.create ( uuids[ i ], uuids[ i + 1 ] ) );
        return entries;
    }

    @Override
    public final int getEntryCount()
    {
        // The count comes from fetching the whole UUID array and halving its length, not from a
        // separate native count.
        return childEntryUuids().length / 2;
    }


    @Override
    public final List<IGroup<Entry>> getSubgroups ( )
    {
        long[] uuids = getText();
        List<IGroup<Entry>> countries = new ArrayList<> ( uuids.length / 2 );
        for ( int i = 0; i < uuids.length; i += 2 )
            countries.add ( parentGroupFactory.create ( uuids[ i ],
                uuids[ i + 1 ] ) );
        return countries;
    }

    protected final long[] childEntryUuids ( )
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getChildEntryUuids ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    private long[] getText()
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getChildGroupUuids ( getNativeHandle () );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }


    private static native String getName ( int groupPtr );

    private static native long[] getChildEntryUuids ( int groupHandle );

    private static native long[] getChildGroupUuids ( int dbHandle );
}
