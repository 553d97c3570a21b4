/*
 * Base for indeterminate progress animators. It owns the drawable being animated and a list of
 * active-indicator segments whose count is set by the constructor, and subclasses supply the
 * animation lifecycle.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.DrawingDelegate$ActiveIndicator;
import com.google.android.material.progressindicator.IndeterminateDrawable;

import java.util.ArrayList;

public abstract class IndeterminateIndicatorBase {

    public IndeterminateDrawable drawable;
    public final ArrayList activeIndicators = new ArrayList();

    public IndeterminateIndicatorBase(int i) {
        for (int i2 = 0; i2 < i; i2++) {
            this.activeIndicators.add(new DrawingDelegate$ActiveIndicator());
        }
    }

    public abstract void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback);

    public abstract void reset();

    public abstract void show();

    public abstract void start();

    public abstract void stop();

    public abstract void cancel();

    /**
     * Float position of i within a window that starts at i2 and spans i3: (300 - 100) / 400 gives
     * 0.5, and an i3 of zero yields infinity or NaN instead of throwing.
     */
    public static float fraction(int i, int i2, int i3) {
        return ((float) (i - i2)) / ((float) i3);
    }
}
