/*
 * On each animation frame, this listener passes the start and end title views and the animator's
 * current fraction to the owner's יּ method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewFractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.tabs.ufb39 owner;
    public final View endTitle;
    public final View startTitle;

    public ViewFractionUpdateListener(com.google.android.material.tabs.ufb39 owner, View startTitle, View endTitle) {
        super();
        this.owner = owner;
        this.startTitle = startTitle;
        this.endTitle = endTitle;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View endTitle = this.endTitle;
        // getAnimatedFraction is the interpolated progress, so the owner sees eased rather than
        // linear progress.
        float fraction = animator.getAnimatedFraction();
        this.owner.יּ(this.startTitle, endTitle, fraction);
    }
}
