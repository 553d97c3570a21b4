/*
 * At the end of the indicator's animation, sets its visibility to visibilityAfterHide unless an
 * indeterminate mode change has been requested.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class HideOnAnimationEndCallback extends Animatable2Compat.AnimationCallback {

    public final BaseProgressIndicator<?> indicator;

    public HideOnAnimationEndCallback(BaseProgressIndicator<?> baseProgressIndicator) {
        this.indicator = baseProgressIndicator;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // While isIndeterminateModeChangeRequested is set, the animation end leaves visibility
        // untouched.
        if (this.indicator.isIndeterminateModeChangeRequested) {
            return;
        }
        BaseProgressIndicator<?> baseProgressIndicator = this.indicator;
        // Reading visibilityAfterHide here, not at construction, applies whatever value the
        // indicator holds at this moment.
        baseProgressIndicator.setVisibility(baseProgressIndicator.visibilityAfterHide);
    }
}
