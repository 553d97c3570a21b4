/*
 * Turns native entry events into calls on Java listeners. Native code passes a pointer, and the
 * factory given at construction wraps it as an entry. That single entry object is then handed to
 * each registered listener, in the order the listeners were added.
 */
package com.dorrarex.kpm.dao.native_dao.entries;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntryFactory;
import unnamed.EntryListener;
import unnamed.ItemData;

public class EventSubscriber<Entry extends ItemData>
{

    // List of listeners to send created, updated, deleted events to
    private List<EntryListener<Entry>> listeners = new ArrayList<> ( );

    private EntryFactory<Entry> entryFactory;

    public EventSubscriber ( EntryFactory<Entry> factory )
    {
        entryFactory = factory;
    }

    public final void addListener ( EntryListener<Entry> listener )
    {
        // Duplicates are not filtered, so a listener added twice is notified twice. Each
        // removeListener call drops one occurrence.
        listeners.add ( listener );
    }

    public final void removeListener ( EntryListener<Entry> listener )
    {
        listeners.remove ( listener );
    }

    // The onEntry* callbacks are invoked from native code
    private void onEntryCreated ( int objectPtr )
    {
        // A new entry is created through the factory even when no listener is registered.
        Entry entry = entryFactory.create ( objectPtr );
        for ( EntryListener<Entry> listener : listeners )
            listener.onCreated ( entry );
    }

    private void onEntryUpdated ( int objectPtr )
    {
        Entry entry = entryFactory.create ( objectPtr );
        for ( EntryListener<Entry> listener : listeners )
            listener.onUpdated ( entry );
    }

    private void onEntryDeleted ( int objectPtr )
    {
        Entry entry = entryFactory.create ( objectPtr );
        for ( EntryListener<Entry> listener : listeners )
            listener.onDeleted ( entry );
    }
}
