/*
 * Read-only set view over the keys of the two maps in a CombinedMaps, where size treats overlap as
 * the count of keys present in both.
 */
package unnamed;

import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.google.common.math.IntMath;

import java.util.AbstractSet;
import java.util.Iterator;

public final class CombinedKeySet extends AbstractSet {
    public final CombinedMaps maps;

    public CombinedKeySet(final CombinedMaps association) {
        this.maps = association;
    }

    @Override
    public final boolean contains(final Object key) {
        return this.maps.first.containsKey(key) || this.maps.second.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        // With zero overlap, plain concatenation yields no duplicates; otherwise Sets.union skips
        // second-map keys already in the first. The returned iterator rejects remove.
        return Iterators.unmodifiableIterator(
                (this.maps.overlap == 0
                        ? Iterables.concat(this.maps.first.keySet(), this.maps.second.keySet())
                        : Sets.union(this.maps.first.keySet(), this.maps.second.keySet()))
                        .iterator());
    }

    @Override
    public final int size() {
        // First size plus second size minus overlap, capped at Integer.MAX_VALUE; e.g. sizes 2 and
        // 2 with overlap 1 give 3.
        return IntMath.saturatedAdd(this.maps.first.size(), this.maps.second.size() - this.maps.overlap);
    }
}
