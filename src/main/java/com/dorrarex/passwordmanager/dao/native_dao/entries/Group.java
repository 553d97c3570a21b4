/*
 * Represents a native group holding entries of one type plus nested subgroups. Children are not
 * cached: each listing asks native code, under the shared read lock, for a flat long array of uuid
 * pairs. Each child is then built through a factory, entryProvider for entries and the inherited
 * groupProvider for subgroups. Only the name is cached.
 */
package com.dorrarex.passwordmanager.dao.native_dao.entries;

import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;

import java.util.ArrayList;
import java.util.List;

import common.EntryFactory;
import common.IEntry;

public class Group<Entry extends IEntry> extends GroupableEntry<Entry> implements IGroup<Entry>
{
  private final EntryFactory<Entry> entryProvider;
  protected             String            name;

  public Group( int i, NativeDao nativeDao, EntryFactory<IGroup<Entry>> entryFactory, EntryFactory<Entry> entryFactory2 )
  {
    super( i, nativeDao, entryFactory );
    entryProvider = entryFactory2;
  }

  public Group( int i, long j, long j2, NativeDao nativeDao, EntryFactory<IGroup<Entry>> entryFactory, EntryFactory<Entry> entryFactory2 )
  {
    super( i, j, j2, nativeDao, entryFactory );
    entryProvider = entryFactory2;
  }

  @Override
  public String getName()
  {
    // The first non-null name is cached for the life of this object. A null result is fetched
    // again on the next call, and later native renames are not seen.
    if( name != null )
      return name;
    name = getName( getHandle() );
    return name;
  }

  /**
   * Counts by loading the full uuid array, so each call costs one native round trip under the read
   * lock; 6 longs give 3 entries.
   */
  @Override
  public int getEntryCount()
  {
    // The flat uuid array holds two longs per child.
    return loadChildEntryUuids().length / 2;
  }

  @Override
  public List<Entry> getEntries()
  {
    long[]        uuids = loadChildEntryUuids();
    List<Entry> entries = new ArrayList<>( uuids.length / 2 );
    for( int i = 0; i < uuids.length; i += 2 )
    {
      // Pairs run high then low: for {h0, l0, h1, l1} this creates children (h0, l0) and (h1, l1).
      // The array must have even length, or uuids[i + 1] goes out of bounds.
      entries.add( entryProvider.create( uuids[i], uuids[i + 1] ) );
    }
    return entries;
  }

  @Override
  public List<IGroup<Entry>> getSubGroups()
  {
    long[]               uuids  = loadChildGroupUuids();
    List<IGroup<Entry>> groups = new ArrayList<>( uuids.length / 2 );
    for( int i = 0; i < uuids.length; i += 2 )
    {
      // Subgroups use the group factory inherited from GroupableEntry, not entryProvider.
      groups.add( groupProvider.create( uuids[i], uuids[i + 1] ) );
    }
    return groups;
  }

  public long[] loadChildEntryUuids()
  {
    // Same read-lock pattern as update and delete; finally releases the lock even if the native
    // call throws.
    NativeDao.accessLock.readLock().lock();
    try
    {
      return getChildEntryUuids( getNativeHandle() );
    }
    finally
    {
      NativeDao.accessLock.readLock().unlock();
    }
  }

  protected long[] loadChildGroupUuids()
  {
    NativeDao.accessLock.readLock().lock();
    try
    {
      return getChildGroupUuids( getNativeHandle() );
    }
    finally
    {
      NativeDao.accessLock.readLock().unlock();
    }
  }

  private static native long[] getChildEntryUuids( int i );

  private static native long[] getChildGroupUuids( int i );

  private static native String getName( int i );
}
