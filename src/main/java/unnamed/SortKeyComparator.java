/*
 * Orders AccountListItem objects by the match score AppMatchUtils computes for each one against
 * the same sort key, key set and secondary key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;

public final class SortKeyComparator implements Comparator {
    public final String sortKey;
    public final Set keys;
    public final String secondaryKey;

    public SortKeyComparator(String field, Set arrayList, String secondaryKey) {
        this.sortKey = field;
        this.keys = arrayList;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final int compare(Object left, Object target) {
        // Both arguments must be AccountListItem, or the casts fail.
        AccountListItem cls = (AccountListItem) target;
        String field = sortKey;
        Set arrayList = keys;
        String secondaryKey = this.secondaryKey;
        // The second item's key is compared against the first item's key
        return ComparisonUtils.compareValues(
                AppMatchUtils.INSTANCE.matchScore(cls, field, arrayList, secondaryKey),
                AppMatchUtils.INSTANCE.matchScore((AccountListItem) left, field, arrayList, secondaryKey));
    }

}
