/*
 * Builds a ShapeableImageView's outline from its shape appearance, using the view's own
 * shadowDrawable and destination bounds.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeableImageOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect outlineRect = new Rect();

    public ShapeableImageOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // With no shape model, the outline is left untouched.
        if (this.view.shapeAppearanceModel == null) {
            return;
        }

        // The drawable is created once and stored on the view, so later calls reuse it.
        if (this.view.shadowDrawable == null) {
            this.view.shadowDrawable = new MaterialShapeDrawable((ShapeAppearanceModel) this.view.shapeAppearanceModel);
        }

        // outlineRect is reused on every call. The destination bounds are rounded into it before
        // the drawable is sized.
        this.view.destination.round(outlineRect);
        this.view.shadowDrawable.setBounds(outlineRect);
        this.view.shadowDrawable.getOutline(outline);
    }
}
