/*
 * Presents the values of a cache as a live Collection: size, emptiness, membership and clear go
 * straight to the cache, so changes on either side show through.
 */
package unnamed;

import com.google.common.cache.u1d38;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CacheValuesView extends AbstractCollection {
    public final u1d38 cache;

    public CacheValuesView(u1d38 cache) {
        super();
        this.cache = cache;
    }

    @Override
    public final void clear() {
        this.cache.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.cache.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.cache.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to CacheEntryIterator over the same cache, with mode 2 passed in.
        return new CacheEntryIterator(this.cache, 2);
    }

    @Override
    public final int size() {
        return this.cache.size();
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms copy through u1d38's helper applied to this view, instead of
        // AbstractCollection's default.
        return u1d38.難經本義(this).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        return u1d38.難經本義(this).toArray(objectArray);
    }
}
