/*
 * Abstract base that keeps an orientation value and declares the layout helpers a subclass must
 * supply: padding and space queries, child layout and sizing, item rectangles, and rectangle union
 * and intersection.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOrientation {
    public final int orientation;

    public LayoutOrientation(int orientation) {
        this.orientation = orientation;
    }

    public abstract RectF createRectF(float left, float top, float right, float bottom);

    public abstract int getStartAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getMode();

    public abstract void layoutChild(int i, View childView, int height);

    /**
     * Declared void, so union and intersection results can only come back through the third RectF.
     */
    public abstract void computeUnion(RectF a, RectF b, RectF result);

    public abstract void getItemRect(View view, float gap, float previousRatio, Rect result);

    public abstract void intersect(RectF a, RectF b, RectF result);

    public abstract float getChildSize(RecyclerView.LayoutParams layoutParams);

    public abstract int getEndAfterPadding();
}
