/*
 * Animator listener that changes the end icon's visibility on the delegate's inner text input
 * layout. Kind decides whether it acts when an animation starts or when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearTextAnimatorListener extends AnimatorListenerAdapter {
    // 0 shows the end icon when the animation starts, 1 hides it when the animation ends
    public final int kind;
    public final ClearTextEndIconDelegate delegate;

    public ClearTextAnimatorListener(ClearTextEndIconDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Only kind 1 hides the icon here, once the animation has run to its end. Kind 0 falls through
     * to the adapter's empty default.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                this.delegate.innerTextInputLayout.setEndIconVisible(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    /**
     * Only kind 0 shows the icon, and it does so before the first frame, so the icon is visible
     * for the whole animation.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.delegate.innerTextInputLayout.setEndIconVisible(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
