/*
 * Tracks one show or hide animation of a floating action button: start makes it visible and stores
 * the animator on the host, and end clears that and, unless the animation was cancelled in
 * between, hides the button and notifies the optional target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.VisibilityAwareImageButton;

public final class FabVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final FabImpl host;
    public final boolean visible;
    public final AnimationTarget target;
    public boolean cancelled;

    public FabVisibilityAnimatorListener(FabImpl fabImpl, boolean visible, AnimationTarget animationTarget) {
        this.host = fabImpl;
        this.visible = visible;
        this.target = animationTarget;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        FabImpl fabImpl = this.host;
        fabImpl.animationMode = 0;
        fabImpl.currentAnimator = null;
        if (!cancelled) {
            VisibilityAwareImageButton visibilityAwareImageButton = fabImpl.fab;
            boolean z = this.visible;
            // The values are Android View constants: true chooses GONE (8) and false chooses
            // INVISIBLE (4), and the same flag goes along as the second argument.
            visibilityAwareImageButton.internalSetVisibility(z ? 8 : 4, z);
            AnimationTarget listener = this.target;
            if (listener != null) {
                // The target must be this concrete listener type, or the cast throws
                // ClassCastException.
                com.google.android.material.floatingactionbutton.u14bd hideListener = (com.google.android.material.floatingactionbutton.u14bd) listener;
                hideListener.難經本義.onHidden(hideListener.יִ);
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        FabImpl fabImpl = this.host;
        fabImpl.fab.internalSetVisibility(0, this.visible);
        fabImpl.animationMode = 1;
        fabImpl.currentAnimator = animator;
        // Clearing the flag here lets a restarted animation hide the button again after an earlier
        // cancel.
        cancelled = false;
    }
}
