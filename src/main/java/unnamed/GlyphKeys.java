/*
 * Builds two key holders from escaped strings: the glyph attribute names and the shapes key.
 */
package unnamed;

public abstract class GlyphKeys {
    public static final MultiTypeHolder glyphAttributeKeys = MultiTypeHolder.fromEscapedStrings(new String[]{"ch", "size", "w", "style", "fFamily", "data"});
    public static final MultiTypeHolder shapeKeys = MultiTypeHolder.fromEscapedStrings(new String[]{"shapes"});
}
