/*
 * Listens for the end of an indicator's animation. It first runs the base handler, then calls the
 * indicator's 難經本義 method. If the indicator's ᗮ callback is set, that callback is then told the
 * animation ended, with the indicator's 難經本義 field as the argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class IndicatorAnimationListener extends AnimatorListenerAdapter {
    public final com.google.android.material.progressindicator.ufb39 indicator;

    public IndicatorAnimationListener(com.google.android.material.progressindicator.ufb39 indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.indicator.難經本義();
        Animatable2Compat.AnimationCallback callback = this.indicator.ᗮ;
        // With no callback set, only the indicator's own method runs.
        if (callback != null) {
            callback.onAnimationEnd(this.indicator.難經本義);
        }
    }
}
