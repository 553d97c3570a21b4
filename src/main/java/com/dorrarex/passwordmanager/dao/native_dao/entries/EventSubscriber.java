/*
 * Turns native entry events into Java listener calls. Native code invokes one of the three private
 * callbacks with a handle, the provider builds an entry from it, and that single instance goes to
 * each registered listener in registration order.
 */
package com.dorrarex.passwordmanager.dao.native_dao.entries;

import java.util.ArrayList;
import java.util.List;

import common.EntryFactory;
import common.IEntry;
import common.IEntryListener;

public class EventSubscriber<Entry extends IEntry>
{
  /**
   * Not synchronized. Change listeners only outside a callback, because the for-each loops iterate
   * this ArrayList and would throw ConcurrentModificationException.
   */
  final List<IEntryListener<Entry>> listeners = new ArrayList<>();
  final EntryFactory<Entry> provider;

  public EventSubscriber( EntryFactory<Entry> provider )
  {
    this.provider = provider;
  }

  public void addListener( IEntryListener<Entry> listener )
  {
    // Duplicates are kept, so a listener added twice is notified twice; removeListener drops one
    // occurrence.
    listeners.add( listener );
  }

  public void removeListener( IEntryListener<Entry> listener )
  {
    listeners.remove( listener );
  }

  // called from JNI
  @SuppressWarnings( {"unused", "WeakerAccess"} )
  private void onEntryCreated( int nativeHandle )
  {
    Entry entry = provider.create( nativeHandle );
    for( IEntryListener<Entry> listener : listeners )
    {
      listener.onEntryCreated( entry );
    }
  }

  // called from JNI
  @SuppressWarnings( {"unused", "WeakerAccess"} )
  private void onEntryUpdated( int nativeHandle )
  {
    Entry entry = provider.create( nativeHandle );
    for( IEntryListener<Entry> listener : listeners )
    {
      listener.onEntryUpdated( entry );
    }
  }

  // called from JNI
  @SuppressWarnings( {"unused", "WeakerAccess"} )
  private void onEntryDeleted( int nativeHandle )
  {
    Entry entry = provider.create( nativeHandle );
    for( IEntryListener<Entry> listener : listeners )
    {
      listener.onEntryDeleted( entry );
    }
  }
}
