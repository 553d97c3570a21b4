/*
 * Animation callback bound to one bottom bar, an event code and a mode. When an animation ends, it
 * reports the bar hidden with the stored event, whatever the mode. When one starts, mode 1 also
 * animates the bar's content out over its fade-out duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final int event;
    public final int mode;
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(
            BaseTransientBottomBar bar, 
            int event, 
            int mode
    ) 
    {
        this.mode = mode;
        this.bar = bar;
        this.event = event;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both branches make the same call, so the mode has no effect here.
        switch (this.mode) {
            case 0:
                this.bar.onViewHidden(this.event);
                break;
            default:
                this.bar.onViewHidden(this.event);
                break;
        }
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
        // Other modes fall back to the adapter's default start handling.
        switch (this.mode) {
            case 1:
                BaseTransientBottomBar baseSnackbar = this.bar;
                baseSnackbar.contentViewCallback.animateContentOut(0, baseSnackbar.animationFadeOutDuration);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
