/*
 * Presents the value a bidirectional map holds for one fixed key as a set of zero or one element.
 * Each query reads the map afresh, so later changes to the map show through.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BiMapValueSet extends AbstractSet {
    public final Map map;
    public final Object key;

    public BiMapValueSet(BiMap biMap, Object key) {
        // Both the map and the key must be non-null; checkNotNull throws NullPointerException at
        // construction otherwise.
        this.map = Preconditions.checkNotNull(biMap);
        this.key = Preconditions.checkNotNull(key);
    }

    @Override 
    public final boolean contains(Object o) {
        Object value = this.map.get(this.key);
        // A missing key or null mapping makes the set empty, so contains returns false for every
        // argument, null included.
        return value != null && value.equals(o);
    }

    @Override 
    public final Iterator iterator() {
        Object value = this.map.get(this.key);
        return value == null ? ImmutableSet.of().iterator() : Iterators.singletonIterator(value);
    }

    @Override 
    public final int size() {
        return this.map.get(this.key) != null ? 1 : 0;
    }
}
