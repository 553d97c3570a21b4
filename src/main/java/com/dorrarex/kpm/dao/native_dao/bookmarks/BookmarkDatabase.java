/*
 * Wraps a native bookmark database and connects its change events to Java objects. One factory
 * builds bookmarks and one builds bookmark groups; both are built with this database. Each factory
 * is wrapped in an EventSubscriber, which the constructor registers with native code under the
 * matching interface name. The static helpers let outside code turn a database handle and a UUID
 * into a native bookmark or group handle, and reach the factories and the DAO.
 */
package com.dorrarex.kpm.dao.native_dao.bookmarks;

import com.dorrarex.kpm.dao.interfaces.bookmarks.IBookmark;
import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.native_dao.NativeDao;
import com.dorrarex.kpm.dao.native_dao.entries.EventSubscriber;

import unnamed.BookmarkFactory;
import unnamed.BookmarkGroupFactory;
import unnamed.EntryFactory;
import unnamed.NativeDatabase;

public final class BookmarkDatabase
        extends NativeDatabase
{

    /**
     * Field initializers run after the NativeDatabase constructor returns but before the
     * constructor body. Both factories and both subscribers therefore exist by the time
     * setSubscriber is called, and the superclass constructor must not rely on them.
     */
    private final EntryFactory<IBookmark> bookmarks =
        new BookmarkFactory ( this );

    private final EntryFactory<IGroup<IBookmark>> bookmarkGroups =
        new BookmarkGroupFactory ( this );

    private final EventSubscriber<IBookmark> bookmarkSubscriber =
        new EventSubscriber<IBookmark> ( bookmarks );

    private final EventSubscriber<IGroup<IBookmark>> groupSubscriber =
        new EventSubscriber<IGroup<IBookmark>> ( bookmarkGroups );

    // Static accessors for code outside this class
    public static int findBookmarkHandle ( int dbHandle, long uuidHigh,
            long uuidLow )
    {
        return getBookmarkHandle ( dbHandle, uuidHigh, uuidLow );
    }

    public static NativeDao daoOf ( BookmarkDatabase database )
    {
        return database.getDao ( );
    }

    public static int findBookmarkGroupHandle ( int dbHandle, long uuidHigh,
            long uuidLow )
    {
        return getBookmarkGroupHandle ( dbHandle, uuidHigh, uuidLow );
    }

    /**
     * The factory is returned as a raw EntryFactory, so callers lose the IGroup<IBookmark> type
     * and must cast what it creates.
     */
    public static EntryFactory groupFactoryOf ( BookmarkDatabase database )
    {
        return database.bookmarkGroups;
    }

    public static NativeDao nativeDaoOf ( BookmarkDatabase database )
    {
        return database.getDao ( );
    }

    public static NativeDao ownerDaoOf ( BookmarkDatabase database )
    {
        return database.getDao ( );
    }

    public static EntryFactory bookmarkFactoryOf ( BookmarkDatabase database )
    {
        return database.bookmarks;
    }

    public static NativeDao backingDaoOf ( BookmarkDatabase database )
    {
        return database.getDao ( );
    }

    public BookmarkDatabase ( int dbPtr, final NativeDao dao )
    {
        super ( dbPtr, dao );
        // Each subscriber is registered under the fully qualified name of the interface its
        // factory produces: IBookmark here and IGroup in the next call.
        setSubscriber ( getNativeHandle ( ), IBookmark.class.getName ( ),
            bookmarkSubscriber );
        setSubscriber ( getNativeHandle ( ), IGroup.class.getName ( ),
            groupSubscriber );
    }

    @Override
    protected final void finalize ( ) throws Throwable
    {
        // Native cleanup runs before the superclass finalizer.
        onFinalize ( getEntryHandle ( ) );
        super.finalize ( );
    }


    private static native void onFinalize ( int objectPtr );

    private static native int getBookmarkHandle ( int dbHandle,
            long uuidHigh, long uuidLow );

    private static native int getBookmarkGroupHandle ( int dbHandle,
            long uuidHigh, long uuidLow );

    private static native void setSubscriber ( int dbHandle,
            String interfaceName, EventSubscriber<?> subscriber );
}
