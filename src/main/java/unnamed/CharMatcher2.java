/*
 * Matches exactly one character: matchLength returns 1 when chars[i] equals target and 0
 * otherwise, and an index outside the array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class CharMatcher2 extends DelimiterMatcher {
    public final char target;

    public CharMatcher2(char c) {
        this.target = c;
    }

    @Override // unnamed.DelimiterMatcher
    public int matchLength(char[] chars, int i) {
        int expected = target;
        char c = chars[i];
        if (expected == c) {
            return 1;
        }
        return 0;
    }
}
