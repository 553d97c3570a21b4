/*
 * One animator listener whose mode picks the behavior. Modes 0 and 1 act on a KlSwitchView when an
 * animation ends, and every other mode acts on an AnimatorHolder when an animation is cancelled.
 * Start and repeat events do nothing in any mode, and the Animator argument itself is never used.
 */
package unnamed;

import android.animation.Animator;

import com.dorrarex.uikit2.widget.controls.KlSwitchView;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final Object target;

    public SwitchAnimatorListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                // The holder's stored animator is cancelled if there is one, and activeIndex is
                // set to -1 so that no entry stays marked active.
                AnimatorHolder animatorHolder = (AnimatorHolder) this.target;
                Animator animator2 = animatorHolder.animator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                animatorHolder.activeIndex = -1;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Mode 0 cancels the view's progressAnimator and mode 1 its regressAnimator; a
                // null animator is skipped.
                Animator animator2 = ((KlSwitchView) obj).progressAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                    return;
                }
                return;
            case 1:
                Animator animator3 = ((KlSwitchView) obj).regressAnimator;
                if (animator3 != null) {
                    animator3.cancel();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
        }
    }
}
