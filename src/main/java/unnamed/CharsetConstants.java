/*
 * Charset instances looked up by name once and shared as static constants.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset latin1 = Charset.forName("ISO-8859-1");
    public static final Charset utf16 = Charset.forName("UTF-16");
    public static final Charset utf16BigEndian = Charset.forName("UTF-16BE");
    public static final Charset usAscii = Charset.forName("US-ASCII");
    /**
     * This name is not among the charsets every Java platform must provide, so forName can throw
     * while the class initializes.
     */
    public static final Charset ucs2 = Charset.forName("ISO-10646-UCS-2");

}
