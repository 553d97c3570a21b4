/*
 * Mutable pair of a font family name and a font size, with no validation.
 */
package unnamed;

public final class FontSpec {
    public String fontFamily;
    public float fontSize;
}
