package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

public final class UnicodeEscaper2 extends UnicodeEscaper {

    public final int kind;

    public UnicodeEscaper2(int i) {
        this.kind = i;
    }

    @Override
    public final boolean translate(int i, StringWriter stringWriter) throws IOException {
        switch (this.kind) {
            case 0:
                // Code points 32 through 127 return false unwritten; 127 stays since only values
                // above it are escaped.
                if (i < 32 || i > 127) {
                    if (i > 65535) {
                        char[] chars = Character.toChars(i);
                        Locale locale = Locale.ENGLISH;
                        stringWriter.write("\\u" + Integer.toHexString(chars[0]).toUpperCase(locale) + "\\u" + Integer.toHexString(chars[1]).toUpperCase(locale));
                    } else {
                        stringWriter.write("\\u");
                        char[] cArr = CharSequenceTranslator.HEX_DIGITS;
                        stringWriter.write(cArr[(i >> 12) & 15]);
                        stringWriter.write(cArr[(i >> 8) & 15]);
                        stringWriter.write(cArr[(i >> 4) & 15]);
                        stringWriter.write(cArr[i & 15]);
                    }
                    return true;
                }
                return false;
            default:
                // 55296 to 57343 is the surrogate range 0xD800 to 0xDFFF; these return true having
                // written nothing.
                if (i >= 55296 && i <= 57343) {
                    return true;
                }
                return false;
        }
    }
}
