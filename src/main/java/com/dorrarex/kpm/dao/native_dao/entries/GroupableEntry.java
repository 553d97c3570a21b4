/*
 * Adds parent-group lookup to DatabaseEntry for entries that live inside a group. The group
 * factory passed in is kept in a protected field, so Group reuses it to build its own child
 * groups.
 */
package com.dorrarex.kpm.dao.native_dao.entries;

import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.native_dao.NativeDao;

import unnamed.EntryFactory;
import unnamed.GroupMember;
import unnamed.ItemData;

public class GroupableEntry<Entry extends ItemData>
        extends DatabaseEntry
        implements GroupMember<Entry>
{

    protected final EntryFactory<IGroup<Entry>> parentGroupFactory;

    public GroupableEntry (int entryHandle,
            final NativeDao dao,
            EntryFactory<IGroup<Entry>> parentGroupFactory )
    {
        super ( entryHandle, dao );
        this.parentGroupFactory = parentGroupFactory;
    }

    public GroupableEntry ( int entryHandle, long uuidHigh, long uuidLow,
            final NativeDao dao,
            EntryFactory<IGroup<Entry>> parentGroupFactory )
    {
        super ( entryHandle, uuidHigh, uuidLow, dao );
        this.parentGroupFactory = parentGroupFactory;
    }

    @Override
    public final IGroup<Entry> getParentGroup ( )
    {
        // Native code returns the parent's UUID as a pair, high then low, read under the shared
        // read lock in getText. A new group wrapper is created on each call.
        long[] uuid = getText();
        return parentGroupFactory.create ( uuid[ 0 ], uuid[ 1 ] );
    }


    private long[] getText( )
    {
        NativeDao.lock.readLock ( ).lock ( );
        try
        {
            return getParentGroupUuid ( getNativeHandle ( ) );
        }
        finally
        {
            NativeDao.lock.readLock ( ).unlock ( );
        }
    }

    private static native long[] getParentGroupUuid ( int entryHandle );
}
