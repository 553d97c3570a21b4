/*
 * Orders objects by the values a map gives for them, comparing those values with the supplied
 * ordering instead of comparing the objects themselves.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Objects;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class RankOrdering extends Ordering {
    public final Map rankMap;
    public final Comparator valueComparator;

    public RankOrdering(Ordering ordering, HashMap hashMap) {
        this.valueComparator = ordering;
        this.rankMap = hashMap;
    }

    @Override // com.google.common.collect.Ordering
    public final int compare(Object left, Object right) {
        // A key that is missing from the map, or mapped to null, throws NullPointerException on
        // the requireNonNull calls.
        Object d = rankMap.get(left);
        Objects.requireNonNull(d);
        Object d2 = rankMap.get(right);
        Objects.requireNonNull(d2);
        // With ranks {a: 2, b: 1} and a natural ordering, compare(a, b) compares 2 with 1 and is
        // positive.
        return valueComparator.compare(d, d2);
    }
}
