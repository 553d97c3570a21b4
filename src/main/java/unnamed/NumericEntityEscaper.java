/*
 * Escapes code points inside a fixed range as decimal numeric character references and leaves
 * every other code point to the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class NumericEntityEscaper extends CodePointEscaper {
    public final int start;
    public final int end;

    public NumericEntityEscaper(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean translate(int i, StringWriter out) throws IOException {
        // Both bounds are inclusive. Outside them nothing is written. For example, 233 becomes
        // "&#233;".
        if (i < this.start || i > this.end) {
            // false tells the caller that this code point was not handled here.
            return false;
        }
        out.write("&#");
        // Radix 10 writes decimal digits, not hexadecimal.
        out.write(Integer.toString(i, 10));
        out.write(';');
        return true;
    }
}
