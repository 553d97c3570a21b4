/*
 * Presents an EntryMap as an iterable view whose iterator walks the map through a
 * CombinedMapIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ChildIterable extends EntrySetView {

    public final EntryMap source;

    public ChildIterable(EntryMap map) {
        super(map, 3);
        this.source = map;
    }

    @Override
    public Iterator iterator() {
        return new CombinedMapIterator(source);
    }
}
