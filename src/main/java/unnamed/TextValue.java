/*
 * Holds one string, fixed at construction, in the final field text.
 */
package unnamed;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
