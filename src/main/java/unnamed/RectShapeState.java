/*
 * MaterialShapeDrawable state that also carries a RectF. New drawables can then be created from it
 * that share that rectangle.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class RectShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {
    public final RectF bounds;

    public RectShapeState(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
        super(shapeAppearanceModel, null);
        this.bounds = rectF;
    }

    /**
     * The copy shares the same RectF object, so changes made to it through one state show in the
     * other.
     */
    public RectShapeState(RectShapeState rectShapeState) {
        super(rectShapeState);
        this.bounds = rectShapeState.bounds;
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState, android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        RectShapeDrawable drawable = new RectShapeDrawable(this);
        // Assigning the state and then invalidating makes the new drawable redraw from this state.
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
