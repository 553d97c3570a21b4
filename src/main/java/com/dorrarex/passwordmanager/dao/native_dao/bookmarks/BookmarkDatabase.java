/*
 * Wraps a native bookmark database. It owns factories that turn native handles or uuids into
 * bookmark and bookmark-group objects, and it registers event subscribers with native code so that
 * native create, update and delete events reach Java listeners as those objects. Static helpers
 * give outside code the dao, the factories and uuid-to-handle lookups.
 */
package com.dorrarex.passwordmanager.dao.native_dao.bookmarks;

import com.dorrarex.passwordmanager.dao.interfaces.bookmarks.IBookmark;
import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.dao.native_dao.entries.EventSubscriber;

import common.BaseDatabase;
import common.BookmarkFactory;
import common.BookmarkGroupFactory;
import common.EntryFactory;

final public class BookmarkDatabase extends BaseDatabase
{
  /**
   * Both factories receive this database. Field initializers run after the superclass constructor
   * returns and before the constructor body, so the factories exist before the subscribers are
   * built and registered.
   */
  private final
  EntryFactory<IBookmark>        bookmarkProvider = new BookmarkFactory( this );
  private final EntryFactory<IGroup<IBookmark>> groupProvider = new BookmarkGroupFactory( this );

  /**
   * Each subscriber converts the handles in native events through its matching factory.
   */
  private final EventSubscriber<IBookmark>         bookmarkSubscriber = new EventSubscriber<>( bookmarkProvider );
  private final EventSubscriber<IGroup<IBookmark>> groupSubscriber    = new EventSubscriber<>( groupProvider );

  // Static accessors for code outside this class
  public static NativeDao daoOf( BookmarkDatabase database )
  {
    return database.getDao();
  }

  public static NativeDao nativeDaoOf( BookmarkDatabase database )
  {
    return database.getDao();
  }

  /**
   * Resolves a uuid, split into high and low halves, to a native handle within the given database
   * handle.
   */
  public static int bookmarkGroupHandleOf( int databaseHandle, long uuidHigh, long uuidLow )
  {
    return getBookmarkGroupHandle( databaseHandle, uuidHigh, uuidLow );
  }

  public static EntryFactory<IGroup<IBookmark>> groupProviderOf( BookmarkDatabase database )
  {
    return database.groupProvider;
  }

  public static EntryFactory<IBookmark> bookmarkProviderOf( BookmarkDatabase database )
  {
    return database.bookmarkProvider;
  }

  public static int bookmarkHandleOf( int databaseHandle, long uuidHigh, long uuidLow )
  {
    return getBookmarkHandle( databaseHandle, uuidHigh, uuidLow );
  }

  public static NativeDao ownerDaoOf( BookmarkDatabase database )
  {
    return database.getDao();
  }

  public static NativeDao sourceDaoOf( BookmarkDatabase database )
  {
    return database.getDao();
  }

  public BookmarkDatabase( int nativeHandle, NativeDao dao )
  {
    super( nativeHandle, dao );
    // Subscribers are keyed by interface class name, so native code routes bookmark events and
    // group events separately.
    setSubscriber( getNativeHandle(), IBookmark.class.getName(), bookmarkSubscriber );
    setSubscriber( getNativeHandle(), IGroup.class.getName(), groupSubscriber );
  }

  @Override
  protected void finalize() throws Throwable
  {
    // Native cleanup for this handle runs before the superclass finalizer.
    onFinalize( getHandle() );
    super.finalize();
  }

  private static native int getBookmarkGroupHandle(int databasePrt, long uuidHigh, long uuidLow);
  private static native int getBookmarkHandle(int databasePrt, long uuidHigh, long uuidLow);
  private static native void onFinalize(int h);
  private static native void setSubscriber(int databasePrt, String entryClassName, EventSubscriber<?> eventSubscriber);
}
