/*
 * Mutable path description made of a start point, a list of curves and a closed flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF pointF, boolean z, List list) {
        this.initialPoint = pointF;
        this.closed = z;
        // The list is copied, so later changes to the caller's list do not affect this shape.
        this.curves = new ArrayList(list);
    }

    public final String toString() {
        return TextAndPathHelpers.appendObjectAndChar(new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed="), this.closed, '}');
    }

    public final void setInitialPoint(float f, float f2) {
        // The start point is created on first use because the no-argument constructor leaves it
        // null; later calls update the same PointF in place.
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(f, f2);
    }
}
