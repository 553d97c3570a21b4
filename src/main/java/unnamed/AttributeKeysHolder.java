/*
 * Holds one shared constant built from six short escaped strings.
 */
package unnamed;

public abstract class AttributeKeysHolder {
    
    public static final MultiTypeHolder TAG_NAMES = MultiTypeHolder.fromEscapedStrings("s", "e", "o", "nm", "m", "hd");
}
