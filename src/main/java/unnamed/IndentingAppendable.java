/*
 * Forwards characters one at a time to a delegate and writes indentString before each further
 * character once indentWidth characters have passed. Both CharSequence overloads throw
 * UnsupportedOperationException, so callers must append single chars.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public final String indentString;
    public final int indentWidth;
    /**
     * Counts the characters left before the next indentString and starts at indentWidth. Example:
     * width 3 with indentString "-" turns "abcdefg" into "abc-def-g", with no trailing separator.
     */
    public int remaining;

    public IndentingAppendable(Appendable appendable, String str, int i) {
        this.indentWidth = i;
        this.delegate = appendable;
        this.indentString = str;
        this.remaining = i;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        if (this.remaining == 0) {
            this.delegate.append(this.indentString);
            this.remaining = this.indentWidth;
        }
        this.delegate.append(c);
        this.remaining--;
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        throw new UnsupportedOperationException();
    }
}
