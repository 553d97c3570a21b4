/*
 * Adapts a translator that works one code point at a time to the StringTranslator contract.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointTranslator extends StringTranslator {

    public abstract boolean translateCodePoint(int codePoint, StringWriter out) throws IOException;

    /**
     * Reads the code point at index, joining a surrogate pair if one starts there. Returns 1 when
     * translateCodePoint reports success and 0 otherwise, even for a two-char pair.
     */
    @Override
    public final int translate(CharSequence charSequence, int index, StringWriter out) throws IOException {
        return translateCodePoint(Character.codePointAt(charSequence, index), out) ? 1 : 0;
    }
}
