/*
 * Read-only set view of a ReadOnlyMap's keys. Membership and size are asked of the map on every
 * call, and iteration wraps the map's entry iterator in a ReadOnlyIterator, so the view follows
 * the map's current contents.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ReadOnlySet {
    public final ReadOnlyMap map;

    public MapKeySet(ReadOnlyMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this.map.entrySet().iterator(), 0);
    }
}
