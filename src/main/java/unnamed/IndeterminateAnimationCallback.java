/*
 * When the indeterminate drawable's animation ends, switches the indicator to determinate mode and
 * reapplies the progress value and animate flag it had stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndeterminateAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final BaseProgressIndicator indicator;

    public IndeterminateAnimationCallback(BaseProgressIndicator baseProgressIndicator) {
        this.indicator = baseProgressIndicator;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        BaseProgressIndicator baseProgressIndicator = this.indicator;
        // The indicator leaves indeterminate mode first, so the stored value is applied to the
        // determinate indicator.
        baseProgressIndicator.setIndeterminate(false);
        baseProgressIndicator.setProgressCompat(baseProgressIndicator.storedProgress, baseProgressIndicator.storedProgressAnimated);
    }
}
