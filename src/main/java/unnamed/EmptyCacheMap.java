/*
 * Builds a map from an empty list, so it always ends up with no entries. The constructor walks the
 * list twice and throws through RuntimeHelpers if either pass finds an element; otherwise elements
 * becomes a zero-length array and sizeHolder holds {0}. entrySet returns a view built over this
 * map, and hashCode and toString are each computed once from AbstractMap and then cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EmptyCacheMap extends AbstractMap {
    public static final CacheConfig CACHE_CONFIG = new CacheConfig(8);
    public final ArraySubsetView entrySetView = new ArraySubsetView(this);
    public final Object[] elements;
    public final int[] sizeHolder;
    /**
     * Null marks "not yet computed"; the first call to the matching method fills it in.
     */
    public Integer cachedHashCode = null;
    public String cachedString = null;

    public EmptyCacheMap() {
        super();
        List list = Collections.emptyList();
        // The source list is always empty, so any element is unexpected.
        Iterator iterator = list.iterator();

        if (iterator.hasNext()) { throw RuntimeHelpers.unexpectedTypeException(iterator); }

        int size = list.size();
        Object[] entries = new Object[size];

        Iterator entryIterator = list.iterator();
        if (entryIterator.hasNext()) { throw RuntimeHelpers.unexpectedTypeException(entryIterator); }

        int[] sizes = new int[]{0};
        Object[] stored;
        // Arrays of up to 16 entries are stored as they are; with size 0 this first branch is the
        // one taken.
        if (size <= 16) {
            stored = entries;
        } else if (size * 9 > 0) {
            stored = Arrays.copyOf(entries, 0);
        } else {
            stored = entries;
        }

        this.elements = stored;
        this.sizeHolder = sizes;
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView;
    }

    @Override
    public final int hashCode() {
        // The cached value is computed once and never reset, so it stays correct only while the
        // map's contents do not change.
        if (this.cachedHashCode == null) {
            this.cachedHashCode = super.hashCode();
        }

        return this.cachedHashCode.intValue();
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            this.cachedString = super.toString();
        }

        return this.cachedString;
    }
}
