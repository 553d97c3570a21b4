/*
 * Constant state for RippleDrawableCompat that holds a shape drawable and a ripple flag.
 * newDrawable copies this state first, so each new drawable gets its own shape drawable cloned
 * through the shape's constant state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class RippleDrawableState extends Drawable.ConstantState {
    public MaterialShapeDrawable shapeDrawable;
    public boolean rippleEnabled;

    public RippleDrawableState(RippleDrawableState rippleDrawableState) {
        // The source's shapeDrawable must be non-null and must return a constant state.
        this.shapeDrawable = (MaterialShapeDrawable) rippleDrawableState.shapeDrawable.getConstantState().newDrawable();
        this.rippleEnabled = rippleDrawableState.rippleEnabled;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new RippleDrawableCompat(new RippleDrawableState(this), null);
    }

    /**
     * Leaves shapeDrawable null and rippleEnabled false until they are assigned.
     */
    public RippleDrawableState() {
    }
}
