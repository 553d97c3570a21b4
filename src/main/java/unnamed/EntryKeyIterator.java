/*
 * Read-only iterator over a map's entries that returns keys and records each visited entry on the
 * owning map.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class EntryKeyIterator extends UnmodifiableIterator {

    public final Iterator entries;

    public final EntrySetView owner;


    public EntryKeyIterator(EntrySetView entrySetView, Iterator it) {
        this.owner = entrySetView;
        this.entries = it;
    }


    public final boolean hasNext() {
        return this.entries.hasNext();
    }


    public final Object next() {
        // The entry is stored as the owning map's current entry before its key is returned, so it
        // stays recorded after iteration moves on.
        Map.Entry next = (Map.Entry) this.entries.next();
        ((EntryTrackingMap) this.owner.map).currentEntry = next;
        return next.getKey();
    }
}
