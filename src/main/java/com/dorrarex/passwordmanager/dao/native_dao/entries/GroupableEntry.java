/*
 * Adds parent-group lookup to native entries. The parent's uuid is read natively under the shared
 * read lock, then turned into a group object by the injected group factory, which Group also uses
 * for its subgroups.
 */
package com.dorrarex.passwordmanager.dao.native_dao.entries;

import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;
import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;

import common.EntryFactory;
import common.IEntry;
import common.IGroupableEntry;

public class GroupableEntry<Entry extends IEntry> extends DatabaseEntry implements IGroupableEntry<Entry>
{
  protected final EntryFactory<IGroup<Entry>> groupProvider;

  public GroupableEntry( int handle, NativeDao nativeDao, EntryFactory<IGroup<Entry>> groupProvider )
  {
    super( handle, nativeDao );
    this.groupProvider = groupProvider;
  }

  public GroupableEntry( int i, long j, long j2, NativeDao nativeDao, EntryFactory<IGroup<Entry>> entryFactory )
  {
    super( i, j, j2, nativeDao );
    groupProvider = entryFactory;
  }

  @Override
  public IGroup<Entry> getParentGroup()
  {
    // getText returns the parent group's uuid as {high, low}; the array needs at least two
    // elements, or the indexing throws.
    long[] uuids = getText();
    return groupProvider.create( uuids[0], uuids[1] );
  }

  private long[] getText()
  {
    NativeDao.accessLock.readLock().lock();
    try
    {
      return getParentGroupUuid( getNativeHandle() );
    }
    finally
    {
      NativeDao.accessLock.readLock().unlock();
    }
  }

  private static native long[] getParentGroupUuid( int i );
}
