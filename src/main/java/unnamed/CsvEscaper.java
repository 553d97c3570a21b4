/*
 * Escapes one whole CSV field per translate call: text without a comma, quote, CR or LF passes
 * unchanged, other text is quoted with its quotes doubled.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class CsvEscaper extends CharSequenceTranslator
{
    public static final String QUOTE = String.valueOf('"');
    public static final char[] CSV_SPECIAL_CHARS = new char[]{',', '\"', '\r', '\n'};


    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException
    {
        if (index != 0) {
            throw new IllegalStateException("CsvEscaper should never reach the [1] index");
        }

        if (CharSearch.containsNone(input.toString(), CSV_SPECIAL_CHARS))
        {
            out.write(input.toString());
        }
        else
        {
            out.write('"');
            out.write(StringReplacers.DEFAULT.replace(input.toString(), QUOTE, QUOTE + QUOTE));
            out.write('"');
        }
        // Counting the code points of the whole input marks all of it consumed, e.g. 3 for a,b.
        return Character.codePointCount(input, 0, input.length());
    }
}
