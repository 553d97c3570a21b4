/*
 * Represents one native bookmark as an IBookmark that can sit in a bookmark group. Parent lookup
 * comes from GroupableEntry, and only the name is fetched here, from native code by handle on each
 * call.
 */
package com.dorrarex.passwordmanager.dao.native_dao.bookmarks;

import com.dorrarex.passwordmanager.dao.interfaces.bookmarks.IBookmark;
import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.GroupableEntry;

import common.EntryFactory;

public final class Bookmark extends GroupableEntry<IBookmark> implements IBookmark {
    /**
     * Takes the uuid halves directly, so unlike the other constructor it skips the native uuid
     * lookup.
     */
    public Bookmark(int i, long j, long j2, NativeDao nativeDao, EntryFactory<IGroup<IBookmark>> entryFactory) {
        super(i, j, j2, nativeDao, entryFactory);
    }

    public Bookmark(int i, NativeDao nativeDao, EntryFactory<IGroup<IBookmark>> entryFactory) {
        super(i, nativeDao, entryFactory);
    }

    @Override
    public String getName() {
        return getName(getHandle());
    }

    private static native String getName(int i);
}
