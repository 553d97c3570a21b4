/*
 * Shared Charset constants, each looked up by name once when the class initializes so callers
 * reuse the same instances; Charset.forName throws if the runtime lacks a named charset.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets2 {

    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
    public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final Charset WINDOWS_1252 = Charset.forName("Windows-1252");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
