/*
 * A single shared LinearTransformation for an undefined fit: transform and slope always return
 * NaN, it is neither vertical nor horizontal, and it is its own inverse.
 */
package unnamed;

import com.google.common.math.LinearTransformation;

public final class NaNLinearTransformation extends LinearTransformation {
    public static final NaNLinearTransformation INSTANCE = new NaNLinearTransformation();

    public boolean isVertical() {
        return false;
    }

    public boolean isHorizontal() {
        return false;
    }

    public double transform(double x) {
        return Double.NaN;
    }

    public LinearTransformation inverse() {
        // The inverse of an all-NaN mapping is again all NaN, so returning this keeps the
        // singleton.
        return this;
    }

    public double slope() {
        return Double.NaN;
    }

    public String toString() {
        return "NaN";
    }
}
