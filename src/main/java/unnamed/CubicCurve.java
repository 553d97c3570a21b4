/*
 * Holds one cubic curve segment as two control points and an end vertex, and prints all three with
 * two decimals.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public final class CubicCurve {
    
    public final PointF control1;
    public final PointF control2;
    public final PointF vertex;

    @NonNull
    @Override
    public String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y,
                control1.x, control1.y,
                control2.x, control2.y);
    }

    /**
     * The no-argument form starts all three points at (0,0) as fresh PointF objects. The other
     * constructor stores the given objects, so later changes to them show through.
     */
    public CubicCurve() {
        control1 = new PointF();
        control2 = new PointF();
        vertex = new PointF();
    }

    public CubicCurve(final PointF cp1, final PointF cp2, final PointF v) {
        control1 = cp1;
        control2 = cp2;
        vertex = v;
    }
}
