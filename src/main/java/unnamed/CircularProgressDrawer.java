/*
 * Function object that keeps a progress indicator's color, cap, stroke width and track color and,
 * on each call, passes all four plus the DrawScope argument to ProgressIndicatorKt.יִ and returns
 * its result.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final long color;
    public final int cap;
    public final float strokeWidth;
    public final long trackColor;

    /**
     * The parameter order differs from the call order: cap comes first here, but color comes first
     * in invoke.
     */
    public CircularProgressDrawer(int cap, long color, float strokeWidth, long trackColor) {
        this.color = color;
        this.cap = cap;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DrawScope, or the cast throws ClassCastException.
        return ProgressIndicatorKt.יִ(this.color, this.cap, this.strokeWidth, this.trackColor, (DrawScope) obj);
    }
}
