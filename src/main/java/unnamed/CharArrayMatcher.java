/*
 * Matches one character against a fixed set: matches returns 1 when buffer[pos] is in the set and
 * 0 otherwise.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayMatcher extends FileSizeFormatter {
    public final char[] chars;

    public CharArrayMatcher(final char[] chars) {
        // Cloned so later changes to the caller's array have no effect, then sorted because
        // binarySearch needs sorted input.
        this.chars = chars.clone();
        Arrays.sort(this.chars);
    }

    @Override
    public final String toString() {
        return super.toString() + Arrays.toString(this.chars);
    }

    @Override
    public final int matches(final char[] buffer, final int pos) {
        return Arrays.binarySearch(this.chars, buffer[pos]) >= 0 ? 1 : 0;
    }
}
