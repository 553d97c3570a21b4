package unnamed;

import java.util.regex.Pattern;

/**
 * Compiled once when the class loads. Pattern instances can be shared between threads.
 */
public abstract class UnicodeEscapes {
    /**
     * Pattern that matches a unicode escape: a backslash, the letter u and four hex digits.
     */
    public static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
