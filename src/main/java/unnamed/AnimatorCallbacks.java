/*
 * Adapts Animator listener events to three stored functions. Start, end and cancel each forward
 * the Animator to their own function, and repeat events are ignored.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final MultiActionFunction onEnd;
    public final MultiActionFunction onCancel;
    public final SwitchingFunction onStart;

    public AnimatorCallbacks(MultiActionFunction onEnd, MultiActionFunction onCancel, SwitchingFunction onStart) {
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onStart = onStart;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.onCancel.invoke(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.onEnd.invoke(animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.onStart.invoke(animation);
    }

    /**
     * Repeat events reach no stored function, so a repeat never triggers the start or end
     * function.
     */
    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
