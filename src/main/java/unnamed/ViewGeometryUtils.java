/*
 * Static helpers for mapping a progress value onto a range, finding a view ancestor by id, and
 * measuring a view's on-screen bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewGeometryUtils {
    public static final RectF rect = new RectF();

    public static float remapClamped(float f, float f2, float f3, float f4, float f5, boolean z) {
        // With z set, a progress outside 0..1 goes to lerp unclamped and skips the f3..f4 window.
        if (z && (f5 < 0.0f || f5 > 1.0f)) {
            return lerp(f, f2, f5);
        }
        if (f5 < f3) {
            return f;
        }
        if (f5 > f4) {
            return f2;
        }
        // Normalises progress into the window: f3 0.2, f4 0.6 and f5 0.4 give the fraction 0.5.
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static float lerp(float f, float f2, float f3) {
        return BoxMeasureNodeFactory.scaleOffset(f2, f, f3, f);
    }

    public static int remapInt(int i, float f, float f2, int i2, float f3) {
        if (f3 < f) {
            return i;
        }
        if (f3 > f2) {
            return i2;
        }
        // The cast truncates toward zero, so a lerp result of 2.9 becomes 2.
        return (int) lerp(i, i2, (f3 - f) / (f2 - f));
    }

    public static View findAncestor(View view, int i) {
        // Resolved before the search and used only in the error message; an unknown id makes
        // getResourceName throw first.
        String resourceName = view.getResources().getResourceName(i);
        View view2 = view;
        while (view2 != null) {
            if (view2.getId() == i) {
                return view2;
            }
            ViewParent parent = view2.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view2 = (View) parent;
        }
        throw new IllegalArgumentException(StringHelpers.concat(resourceName, " is not a valid ancestor"));
    }

    public static RectF screenRect(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        return new RectF(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
    }
}
