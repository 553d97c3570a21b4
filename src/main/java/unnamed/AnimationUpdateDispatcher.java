/*
 * Routes a ValueAnimator's frame updates to one of four handlers chosen by $kind, together with
 * the target and payload stored at construction. For kinds 0 and 1 and the default branch, the
 * animator is handed to static methods on AppBarLayout, ExpandCollapseAnimationHelper and
 * ViewPropertyAnimatorCompat. Kind 2 is handled inline.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Takes the value 0, 1 or 2, and any other value selects the default branch. The kind must
     * match the types of target and payload, or the casts in onAnimationUpdate throw
     * ClassCastException.
     */
    public final int $kind;

    public final Object target;

    public final Object payload;

    public AnimationUpdateDispatcher(int kind, Object target, Object payload) {
        this.$kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 2, with the view as target and the drawable as payload.
     */
    public AnimationUpdateDispatcher(View view, MaterialShapeDrawable materialShapeDrawable) {
        this.$kind = 2;
        this.target = view;
        this.payload = materialShapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.$kind) {
            case 0:
                AppBarLayout.難經本義((AppBarLayout) this.target, (MaterialShapeDrawable) this.payload, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.難經本義((ExpandCollapseAnimationHelper) this.target, (Rect) this.payload, valueAnimator);
                return;
            case 2:
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.payload;
                View view = (View) this.target;
                // Interpolation runs opposite to the animation: fraction 0 gives 1.0, fraction
                // 0.25 gives 0.75, and the end gives 0.
                materialShapeDrawable.setInterpolation(1.0f - valueAnimator.getAnimatedFraction());
                ViewCompat.setBackground(view, materialShapeDrawable);
                // Alpha is reset to fully opaque on every frame.
                view.setAlpha(1.0f);
                return;
            default:
                ViewPropertyAnimatorCompat.難經本義((ViewPropertyAnimatorUpdateListener) this.target, (View) this.payload, valueAnimator);
                return;
        }
    }
}
