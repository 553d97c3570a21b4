/*
 * Immutable record of a label string with its width and height; the constructor takes width before
 * height.
 */
package unnamed;

public final class LabelSize {

    /**
     * The label text.
     */
    public final String label;
    public final float height;
    public final float width;

    public LabelSize(final String label, final float width, final float height) {
        this.label = label;
        this.height = height;
        this.width = width;
    }
}
