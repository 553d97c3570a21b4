/*
 * Static pass-throughs over a Guava SortedMapDifference: each method returns what the matching
 * entries…_2 accessor returns, for differing, common, left-only and right-only entries.
 */
package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class MapDifferenceViews {
    public static Map entriesDiffering(SortedMapDifference difference) {
        return difference.entriesDiffering_2();
    }

    public static Map entriesInCommon(SortedMapDifference difference) {
        return difference.entriesInCommon_2();
    }

    public static Map entriesOnlyOnLeft(SortedMapDifference difference) {
        return difference.entriesOnlyOnLeft_2();
    }

    public static Map entriesOnlyOnRight(SortedMapDifference difference) {
        return difference.entriesOnlyOnRight_2();
    }
}
