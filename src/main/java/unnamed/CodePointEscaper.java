/*
 * Base for per-code-point escapers: translate reads the whole code point at index and returns 1 if
 * translateCodePoint wrote a replacement, 0 if it did not.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointEscaper extends CharSequenceTranslator {
    public abstract boolean translateCodePoint(int codePoint, StringWriter writer) throws IOException;

    @Override
    public final int translate(CharSequence input, int index, StringWriter writer) throws IOException {
        return translateCodePoint(Character.codePointAt(input, index), writer) ? 1 : 0;
    }
}
