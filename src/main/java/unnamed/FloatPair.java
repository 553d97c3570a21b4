/*
 * Immutable float pair. toString builds "(x, " and hands the builder, the closing parenthesis and
 * y to GraphicsUtilsKt.appendFloatAndString to finish the text.
 */
package unnamed;

public final class FloatPair {

    public final float x;

    public final float y;

    public FloatPair(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.x);
        sb.append(", ");
        return GraphicsUtilsKt.appendFloatAndString(sb, ")", this.y);
    }
}
