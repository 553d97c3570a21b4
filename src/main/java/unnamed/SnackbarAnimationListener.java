/*
 * Animator callbacks for a BaseTransientBottomBar. Mode 0 also starts the content-in animation,
 * and every mode reports the bar as shown when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(BaseTransientBottomBar bar, final int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                // The content fades in over the last part of the slide. With a 250 ms slide and a
                // 150 ms fade-in, it gets a delay of 100 and a duration of 150.
                bar.contentViewCallback.animateContentIn(
                        bar.animationSlideDuration - bar.animationFadeInDuration,
                        bar.animationFadeInDuration);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                bar.onViewShown();
                break;
            default:
                bar.onViewShown();
                break;
        }
    }
}
