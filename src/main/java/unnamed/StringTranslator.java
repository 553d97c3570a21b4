/*
 * Rewrites a string one code point at a time: the subclass's translateCodePoint writes any
 * replacement and returns how many code points it consumed, and 0 means the input is copied
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

abstract public class StringTranslator {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public abstract int translateCodePoint(CharSequence charSequence, int i, StringWriter stringWriter) throws IOException;

    public final String translate(String str) {
        int i2;
        if (str == null) {
            return null;
        }
        try {
            StringWriter stringWriter = new StringWriter(str.length() * 2);
            for (int i3 = 0; i3 < str.length(); i3 += i2) {
                int translateCodePoint = translateCodePoint(str, i3, stringWriter);
                if (translateCodePoint == 0) {
                    char charAt = str.charAt(i3);
                    stringWriter.write(charAt);
                    int i4 = i3 + 1;
                    // A high surrogate followed by a low one is one code point, so both chars are
                    // copied and the index moves by 2; a lone surrogate moves it by 1.
                    if (Character.isHighSurrogate(charAt) && i4 < str.length() && Character.isLowSurrogate(str.charAt(i4))) {
                        stringWriter.write(str.charAt(i3 + 1));
                        i2 = 2;
                    } else {
                        i2 = 1;
                    }
                } else {
                    i2 = 0;
                    // Advances by the chars of each consumed code point, so a return of 1 on a
                    // surrogate pair moves 2; a count beyond the remaining code points makes
                    // codePointAt throw.
                    for (int i5 = 0; i5 < translateCodePoint; i5++) {
                        i2 += Character.charCount(Character.codePointAt(str, i3 + i2));
                    }
                }
            }
            return stringWriter.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
