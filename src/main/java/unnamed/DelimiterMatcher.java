/*
 * Shared matcher instances for common delimiters: comma, tab, five whitespace characters, double
 * quote, and two ModeMatchers built with modes 1 and 0.
 */
package unnamed;

public abstract class DelimiterMatcher {
    public static final CharMatcher2 COMMA = new CharMatcher2(',');
    public static final CharMatcher2 TAB = new CharMatcher2('\t');
    public static final CharSetMatcher WHITESPACE = new CharSetMatcher(" \t\n\r\f".toCharArray());
    public static final ModeMatcher NEWLINE = new ModeMatcher(1);
    public static final CharMatcher2 DOUBLE_QUOTE = new CharMatcher2('"');
    public static final ModeMatcher EMPTY_DELIMITER;

    static {
        new CharSetMatcher("'\"".toCharArray());
        EMPTY_DELIMITER = new ModeMatcher(0);
    }

    /**
     * Each subclass computes an int from the char array and position it is given.
     */
    public abstract int matchLength(char[] cArray, int a);
}
