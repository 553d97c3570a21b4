/*
 * Adds a two-slot lookup cache on top of CacheMapBase, with primaryEntry holding the most recent
 * hit and secondaryEntry the one before it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

public final class SingleEntryCache extends CacheMapBase {
    public transient volatile MultiTypeHolder primaryEntry;
    public transient volatile MultiTypeHolder secondaryEntry;

    @Override
    public final Object get(Object obj) {
        Object value = super.get(obj);
        if (value != null) {
            return value;
        }
        MultiTypeHolder entry = this.primaryEntry;
        // Keys are matched with ==, so an equal but distinct key object misses both slots.
        if (entry != null && entry.first == obj) {
            return entry.second;
        }
        entry = this.secondaryEntry;
        if (entry != null && entry.first == obj) {
            // Promote the older entry so it becomes the most recent one.
            this.secondaryEntry = this.primaryEntry;
            this.primaryEntry = entry;
            return entry.second;
        }
        return null;
    }

    @Override
    public final void clear() {
        this.cacheEntry = null;
        this.primaryEntry = null;
        this.secondaryEntry = null;
    }

    /**
     * Stores nothing in the map: it returns a cached value if get finds one, otherwise reads
     * backingMap and, when that gives a non-null value, places it in primaryEntry and moves the
     * old primary to secondaryEntry. Null results are not cached.
     */
    @Override
    public final Object put(Object object) {
        object = Preconditions.checkNotNull(object);
        Object t = this.get(object);
        if (t != null) {
            return t;
        }
        object = Preconditions.checkNotNull(object);
        Object t2 = this.backingMap.get(object);
        if (t2 != null) {
            MultiTypeHolder entry = new MultiTypeHolder(7, object, t2);
            this.secondaryEntry = this.primaryEntry;
            this.primaryEntry = entry;
        }
        return t2;
    }

    public SingleEntryCache(Map map) {
        super(map);
    }
}
