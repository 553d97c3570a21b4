/*
 * Animator listener that sets a view's alpha on each frame from the animated float and four stored
 * bounds. The mode value picks the remap helper: 0 and 2 call ViewGeometryUtils.remapClamped,
 * while 1 and any other value call AlphaRemapUtils.remapClamped. Each call gets the four bounds in
 * constructor order, then the animated value and false.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InterpolatedAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction. Only 0, 1 and 2 have their own cases; every other value takes the
     * default branch.
     */
    public final int mode;
    public final float fromStart, fromEnd, toStart, toEnd;
    public final View view;

    public InterpolatedAlphaUpdater(View view, float f, float f2, float f3, float f4, int i) {
        this.mode = i;
        this.view = view;
        this.fromStart = f;
        this.fromEnd = f2;
        this.toStart = f3;
        this.toEnd = f4;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animated value must be a Float, as ValueAnimator.ofFloat supplies; any other
                // type throws ClassCastException here, and the same holds in every branch.
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float f = this.fromStart;
                float f2 = this.fromEnd;
                float f3 = this.toStart;
                float f4 = this.toEnd;
                View view = this.view;
                view.setAlpha(
                        ViewGeometryUtils.remapClamped(f, f2, f3, f4, fFloatValue, false));
                return;
            case 1:
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float f5 = this.fromStart;
                float f6 = this.fromEnd;
                float f7 = this.toStart;
                float f8 = this.toEnd;
                View view2 = this.view;
                view2.setAlpha(
                        AlphaRemapUtils.remapClamped(
                                f5, f6, f7, f8, fFloatValue2, false));
                return;
            case 2:
                float fFloatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float f9 = this.fromStart;
                float f10 = this.fromEnd;
                float f11 = this.toStart;
                float f12 = this.toEnd;
                View view3 = this.view;
                view3.setAlpha(
                        ViewGeometryUtils.remapClamped(
                                f9, f10, f11, f12, fFloatValue3, false));
                return;
            default:
                float fFloatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float f13 = this.fromStart;
                float f14 = this.fromEnd;
                float f15 = this.toStart;
                float f16 = this.toEnd;
                View view4 = this.view;
                view4.setAlpha(
                        AlphaRemapUtils.remapClamped(
                                f13, f14, f15, f16, fFloatValue4, false));
                return;
        }
    }
}
