/*
 * Represents one bookmark held in native storage. Construction and parent-group lookup come from
 * GroupableEntry, and the only thing this class adds is the title, which is read straight from
 * native code on every call.
 */
package com.dorrarex.kpm.dao.native_dao.bookmarks;

import com.dorrarex.kpm.dao.interfaces.bookmarks.IBookmark;
import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.GroupableEntry;

import unnamed.EntryFactory;

public final class Bookmark
        extends GroupableEntry<IBookmark>
        implements IBookmark
{

    public Bookmark ( int objectPtr, long uuidHigh, long uuidLow,
            final NativeDao dao,
            EntryFactory<IGroup<IBookmark>> parentGroupFactory )
    {
        super ( objectPtr, uuidHigh, uuidLow, dao, parentGroupFactory );
    }

    public Bookmark ( int objectPtr,
            final NativeDao dao,
            EntryFactory<IGroup<IBookmark>> parentGroupFactory )
    {
        super ( objectPtr, dao, parentGroupFactory );
    }

    @Override
    public final String getTitle ( )
    {
        // The title is not cached and is not read under NativeDao.lock, so each call goes to
        // native code with the entry handle.
        return getName ( getEntryHandle ( ) );
    }


    private static native String getName ( int objectPtr );
}
