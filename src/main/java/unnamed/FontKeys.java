/*
 * Keeps the four font field names in one shared MultiTypeHolder, built once when the class loads.
 */
package unnamed;

public abstract class FontKeys {
    public static final MultiTypeHolder FONT_KEYS = MultiTypeHolder.fromEscapedStrings("fFamily", "fName", "fStyle", "ascent");
}
