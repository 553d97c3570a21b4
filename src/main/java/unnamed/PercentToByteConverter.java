/*
 * Derives its value from the source node's Float and passes a null value through as null.
 */
package unnamed;

public final class PercentToByteConverter extends LayoutNode2 {

    public final LayoutNode2 source;

    public PercentToByteConverter(LayoutNode2 source) {
        this.source = source;
    }

    // Scales a percentage (0..100) to the 0..255 range.
    @Override
    public final Object getValue(MeasureScope scope) {
        Float f = (Float) (Object) this.source.value;
        if (f == null) {
            return null;
        }
        // For example, 40 gives about 102; input outside 0..100 is scaled the same way with no
        // clamping.
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
