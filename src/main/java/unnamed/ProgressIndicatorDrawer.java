/*
 * Defines the drawing contract for a progress indicator. Subclasses report a preferred size,
 * receive the canvas and bounds, and paint the track and active indicators, all reading the spec
 * held by this base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DrawingDelegate$ActiveIndicator;

public abstract class ProgressIndicatorDrawer {

    /**
     * Set once at construction and read by every subclass drawing call.
     */
    public final BaseProgressIndicatorSpec spec;

    public ProgressIndicatorDrawer(BaseProgressIndicatorSpec spec) {
        this.spec = spec;
    }

    public abstract int getPreferredWidth();
    public abstract int getPreferredHeight();
    /**
     * Receives the bounds, track thickness and show state so a subclass can check the spec and set
     * up the canvas.
     */
    public abstract void validateSpecAndAdjustCanvas(
            Canvas canvas, Rect bounds,
            float trackThickness, boolean isShowing, boolean showAnimationBehavior);
    public abstract void drawTrack(
            Canvas canvas, Paint paint,
            int trackColor, int trackAlpha);
    public abstract void drawActiveIndicator(
            Canvas canvas,
            Paint paint, DrawingDelegate$ActiveIndicator activeIndicator,
            int trackAlpha);
    /**
     * Draws the span between trackStart and trackEnd with the given color, alpha and corner
     * radius.
     */
    public abstract void drawIndicator(
            Canvas canvas,
            Paint paint, float trackStart, float trackEnd,
            int trackColor, int trackAlpha, int roundedCornersRadius);
}
