/*
 * A mutable rectangle stored as left, top, right and bottom floats. It can be built empty, from
 * four values, or from a list of numbers, and it reports its height and a bracketed text form.
 */
package unnamed;

import java.util.List;

public final class FourFloatBox {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public FourFloatBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(this.left);
        sb.append(',');
        sb.append(this.top);
        sb.append(',');
        sb.append(this.right);
        sb.append(',');
        // The last value and the closing bracket are added by a helper that returns the finished
        // string.
        return GraphicsUtilsKt.appendFloatAndString(sb, "]", this.bottom);
    }

    public final float getHeight() {
        // For example, top 2 and bottom 10 give 8; the result is negative when bottom is less than
        // top.
        return this.bottom - this.top;
    }

    /**
     * Reads the first four entries in left, top, right, bottom order and ignores any extra ones. A
     * shorter list throws IndexOutOfBoundsException and a non-number entry throws
     * ClassCastException.
     */
    public FourFloatBox(List values) {
        this.left = ((Number) values.get(0)).floatValue();
        this.top = ((Number) values.get(1)).floatValue();
        this.right = ((Number) values.get(2)).floatValue();
        this.bottom = ((Number) values.get(3)).floatValue();
    }

    /**
     * Leaves all four fields at 0.
     */
    public FourFloatBox() {
    }
}
