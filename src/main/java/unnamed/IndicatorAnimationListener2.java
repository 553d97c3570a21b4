/*
 * When an animator on a progress indicator ends, calls the indicator's 難經本義 method. Then, if the
 * indicator's ᗮ callback field is set, it forwards onAnimationEnd to that callback, passing the
 * indicator's 難經本義 field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.u14bd;

public final class IndicatorAnimationListener2 extends AnimatorListenerAdapter {
    public final u14bd indicator;

    public IndicatorAnimationListener2(u14bd indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        u14bd progressIndicator = indicator;
        progressIndicator.難經本義();
        Animatable2Compat.AnimationCallback animationCallback = progressIndicator.ᗮ;
        // With the field null, the end of the animation is not forwarded.
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(progressIndicator.難經本義);
        }
    }
}
