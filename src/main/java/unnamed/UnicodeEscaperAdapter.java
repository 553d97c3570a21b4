package unnamed;

import com.google.common.escape.CharEscaper;
import com.google.common.escape.UnicodeEscaper;

/**
 * An adapter from {@link CharEscaper} to {@link UnicodeEscaper}
 * guaranteeing that both parts of a surrogate pair are escaped if
 * either is.
 */
public final class UnicodeEscaperAdapter extends UnicodeEscaper {
    public final CharEscaper delegate;

    /**
     * Creates an UnicodeEscaper that uses delegate to do the actual escaping.
     *
     * @param delegate an CharEscaper.
     */
    public UnicodeEscaperAdapter(CharEscaper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final char[] escape(int cp) {
        CharEscaper delegate = this.delegate;
        // Code points below 65536 fit in one char and go straight to the delegate.
        if (cp < 65536) {
            return delegate.escape((char) cp);
        } else {
            // Supplementary code points split into a high and a low surrogate, and each is escaped
            // on its own.
            char[] surrogateChars = new char[2];
            Character.toChars(cp, surrogateChars, 0);
            char[] hiChars = delegate.escape(surrogateChars[0]);
            char[] lowChars = delegate.escape(surrogateChars[1]);
            // Null means neither half needs escaping, so the code point is left as it is.
            if (hiChars == null && lowChars == null) {
                return null;
            } else {
                // An unescaped half keeps its one original char. Example: a high half escaped to 6
                // chars plus an unescaped low half gives 7 chars.
                int hiCount = hiChars != null ? hiChars.length : 1;
                int lowCount = lowChars != null ? lowChars.length : 1;
                char[] escaped = new char[hiCount + lowCount];
                if (hiChars != null) {
                    for (int i = 0; i < hiChars.length; i++) {
                        escaped[i] = hiChars[i];
                    }
                } else {
                    escaped[0] = surrogateChars[0];
                }

                if (lowChars != null) {
                    for (int i = 0; i < lowChars.length; i++) {
                        escaped[hiCount + i] = lowChars[i];
                    }
                } else {
                    escaped[hiCount] = surrogateChars[1];
                }

                return escaped;
            }
        }
    }
}
