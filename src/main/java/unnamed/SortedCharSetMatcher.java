/*
 * Matches one character against a fixed set. The set is copied and sorted at construction, so each
 * check is a binary search returning 1 or 0.
 */
package unnamed;

import java.util.Arrays;

public final class SortedCharSetMatcher extends AbstractCharMatcher {
    public final char[] chars;

    public SortedCharSetMatcher(char[] chars) {
        char[] copy = chars.clone();
        Arrays.sort(copy);
        this.chars = copy;
    }

    @Override
    public final int matches(char[] buffer, int index) {
        return Arrays.binarySearch(chars, buffer[index]) >= 0 ? 1 : 0;
    }
}
