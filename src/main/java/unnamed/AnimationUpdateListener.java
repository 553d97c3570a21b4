/*
 * Drives one view from a running ValueAnimator whose animated value is a Float. Mode 0 copies each
 * frame's value into the alpha of the view held by the delegate. Any other mode applies the value
 * to both X and Y scale, so the view resizes uniformly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final zx delegate;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                zx clearTextEndIconDelegate = this.delegate;
                // getClass() throws NullPointerException on a null delegate, so a missing delegate
                // fails here before any view is touched.
                clearTextEndIconDelegate.getClass();
                float f = (Float) valueAnimator.getAnimatedValue();
                clearTextEndIconDelegate.view.setAlpha(f);
                return;
            }
        }
        zx clearTextEndIconDelegate = this.delegate;
        clearTextEndIconDelegate.getClass();
        float f2 = (Float) valueAnimator.getAnimatedValue();
        View v0 = clearTextEndIconDelegate.view;
        v0.setScaleX(f2);
        v0.setScaleY(f2);
    }

    public AnimationUpdateListener(zx clearTextEndIconDelegate, int i) {
        this.mode = i;
        this.delegate = clearTextEndIconDelegate;
    }
}
