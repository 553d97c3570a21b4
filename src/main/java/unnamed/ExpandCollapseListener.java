/*
 * Animator listener whose mode picks one visibility change on the helper's expanded view. Mode 0
 * shows the view when the animation starts, and mode 1 hides it when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

public final class ExpandCollapseListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ExpandCollapseAnimationHelper helper;

    public ExpandCollapseListener(ExpandCollapseAnimationHelper expandCollapseAnimationHelper, int i2) {
        this.mode = i2;
        this.helper = expandCollapseAnimationHelper;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Only mode 1 acts at the end. With mode 0 or any other value, the adapter's empty default
        // runs.
        switch (this.mode) {
            case 1:
                // 8 is View.GONE, so the view is hidden and takes no layout space after the
                // animation.
                this.helper.expandedView.setVisibility(8);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // 0 is View.VISIBLE, so the view can be seen for the whole animation.
                this.helper.expandedView.setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
