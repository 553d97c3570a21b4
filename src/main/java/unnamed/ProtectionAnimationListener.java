/*
 * Animator update listener that passes the stored Protection and each frame's ValueAnimator to one
 * of two static Protection helpers. The first helper is used when kind is 0, and the second for
 * any other kind.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final Protection protection;

    public final int kind;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                Protection.יִ(this.protection, valueAnimator);
                return;
            default:
                Protection.難經本義(this.protection, valueAnimator);
                return;
        }
    }

    public ProtectionAnimationListener(Protection protection, int i) {
        this.kind = i;
        this.protection = protection;
    }
}
