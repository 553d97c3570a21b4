/*
 * Draws a group of shadow drawers as one: each child is drawn in list order with the group's
 * stored matrix, and the matrix passed to draw is not used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShadowGroup extends ShadowDrawer {
    public final Matrix transform;
    public final ArrayList drawers;

    public ShadowGroup(ArrayList arrayList, Matrix matrix) {
        this.drawers = arrayList;
        this.transform = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        // An empty list draws nothing. The list is iterated live, so changing it while drawing
        // throws ConcurrentModificationException.
        Iterator it = this.drawers.iterator();
        while (it.hasNext()) {
            ((ShadowDrawer) it.next()).draw(this.transform, shadowRenderer, i, canvas);
        }
    }
}
