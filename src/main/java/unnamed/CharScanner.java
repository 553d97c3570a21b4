/*
 * Cursor over a string that reads single characters or runs of characters chosen by a Guava
 * CharMatcher. Each read advances a shared position, and Preconditions.checkState throws
 * IllegalStateException whenever a read is attempted past the end or the expected character is
 * absent.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

public class CharScanner {
    public final String text;
    /**
     * Index of the next unread character; it becomes -1 once consumeUntil runs off the end.
     */
    public int position = 0;

    public CharScanner(String text, int initialIndex) {
        this.text = text;
        this.position = initialIndex;
    }

    public CharScanner(String text) {
        this.position = 0;
        this.text = text;
    }

    /**
     * Strips a number prefix before scanning: "0x1F" gives a scanner over "1F", "#fff" gives
     * "fff", "017" gives "17", while "0" stays "0" because its length is 1. An empty string throws
     * NumberFormatException.
     */
    public static CharScanner forString(String string) {
        int radix;
        String text;

        if (string.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        char sign = string.charAt(0);

        if (string.startsWith("0x") || string.startsWith("0X")) {
            radix = 16;
            text = string.substring(2);
        } else if (sign == '#') {
            text = string.substring(1);
            radix = 16;
        } else if (sign == '0' && string.length() > 1) {
            text = string.substring(1);
            radix = 8;
        } else {
            radix = 10;
            text = string;
        }

        return new CharScanner(text);
    }

    public boolean hasNext()
    {
        // The lower-bound check matters because consumeUntil can leave position at -1.
        return this.position >= 0 && this.position < this.text.length();
    }

    public char peek()
    {
        Preconditions.checkState(this.hasNext());
        return this.text.charAt(this.position);
    }

    public void consume(char c)
    {
        Preconditions.checkState(hasNext());
        Preconditions.checkState(peek() == c);
        this.position++;
    }

    /**
     * Like consumeUntil, but fails unless at least one character was read.
     */
    public String consumeRequired(CharMatcher charMatcher)
    {
        int prevPosition = this.position;
        String str = consumeUntil(charMatcher);
        Preconditions.checkState(this.position != prevPosition);
        return str;
    }

    /**
     * Reads the run of characters that match the matcher, starting at position. The negated
     * matcher finds the first non-matching index: for "abc123" at position 0 with a letter
     * matcher, the result is "abc" and position becomes 3. If every remaining character matches,
     * indexIn returns -1, hasNext turns false and the rest of the text is returned.
     */
    public String consumeUntil(CharMatcher charMatcher)
    {
        Preconditions.checkState(hasNext());
        int prevPosition = this.position;
        charMatcher = charMatcher.negate();
        this.position = charMatcher.indexIn(this.text, prevPosition);
        if (hasNext()) {
            return this.text.substring(prevPosition, this.position);
        }
        return this.text.substring(prevPosition);
    }
}
