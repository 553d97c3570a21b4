/*
 * Builds and styles a Material button background from a TypedArray of MaterialButton attributes.
 * loadFromAttributes reads the insets, corner radius, stroke, tint and ripple color. It then
 * builds a RippleDrawable whose content is an InsetDrawable around a two-entry LayerDrawable and
 * whose mask is the shapeDrawable field, sets it as the view's background and pads the view by the
 * insets. getShapeable and getMaterialShapeDrawable dig those layers back out of rippleDrawable,
 * so they return null until loadFromAttributes has run once.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class ButtonBackgroundHelper {
    public ColorStateList backgroundTint;
    public final View view;
    /**
     * The ripple's mask, tinted -1 (opaque white as an ARGB int) so the ripple covers the whole
     * shape; a RippleDrawable mask is not drawn as content.
     */
    public MaterialShapeDrawable shapeDrawable;
    public RippleDrawable rippleDrawable;
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * Insets in pixels from the android inset attributes; they inset the ripple content and are
     * added to the view's padding.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    /**
     * Stroke width in pixels, applied to both entries of the inner LayerDrawable.
     */
    public int strokeWidth;

    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;

    /**
     * Returns layer 2 when rippleDrawable has more than two layers, layer 1 when it has exactly
     * two, and null otherwise. The RippleDrawable built below has two layers, content and mask, so
     * this returns the mask, shapeDrawable.
     */
    public final Shapeable getShapeable() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            int offset;
            if (rippleDrawable.getNumberOfLayers() > 2) {
                offset = 2;
            } else {
                offset = 1;
            }
            return (Shapeable) rippleDrawable.getDrawable(offset);
        }
        return null;
    }

    /**
     * Follows layer 0 of rippleDrawable, an InsetDrawable, into its LayerDrawable and returns
     * entry 0 when strokeLayer is true, entry 1 otherwise. Entry 1 carries the background tint and
     * stroke color; entry 0 has a transparent fill and stroke color 0. Any other layer structure
     * throws ClassCastException.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean strokeLayer) {
        LayerDrawable rippleDrawableVar = this.rippleDrawable;
        if (rippleDrawableVar != null && rippleDrawableVar.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!strokeLayer ? 1 : 0);
        }
        return null;
    }

    public ButtonBackgroundHelper(View view, ShapeAppearanceModel shapeAppearanceModel) {
        this.view = view;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Each call rebuilds all drawables, replaces the view's background and adds the insets to the
     * current padding again, so two calls add them twice.
     */
    public final void loadFromAttributes(TypedArray attributes) {
        this.insetLeft = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
        this.insetRight = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
        this.insetTop = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
        this.insetBottom = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);
        int cornerRadiusAttributesId = R.styleable.MaterialButton_cornerRadius;
        // Only an explicit cornerRadius replaces the corner size; without it the model from the
        // constructor is kept. Drawables from an earlier call take the new model; on a first call
        // the getters return null and nothing is updated.
        if (attributes.hasValue(cornerRadiusAttributesId)) {
            int cornerRadius = attributes.getDimensionPixelSize(cornerRadiusAttributesId, -1);
            this.shapeAppearanceModel = this.shapeAppearanceModel.withCornerSize(cornerRadius);
            if (getMaterialShapeDrawable(false) != null) {
                getMaterialShapeDrawable(false).setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            if (getMaterialShapeDrawable(true) != null) {
                getMaterialShapeDrawable(true).setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            if (getShapeable() != null) {
                getShapeable().setShapeAppearanceModel(this.shapeAppearanceModel);
            }
        }

        this.strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);

        int mode = attributes.getInt(R.styleable.MaterialButton_backgroundTintMode, -1);
        // An absent attribute reads as -1, which parseTintMode does not recognise, so the mode
        // falls back to SRC_IN.
        this.tintMode = ViewUtils.parseTintMode(mode, PorterDuff.Mode.SRC_IN);
        this.backgroundTint = MaterialResources.getColorStateList(view.getContext(), attributes, R.styleable.MaterialButton_backgroundTint);
        this.strokeColor = MaterialResources.getColorStateList(view.getContext(), attributes, R.styleable.MaterialButton_strokeColor);
        this.rippleColor = MaterialResources.getColorStateList(view.getContext(), attributes, R.styleable.MaterialButton_rippleColor);

        int elevation = attributes.getDimensionPixelSize(R.styleable.MaterialButton_elevation, 0);

        // Padding is read before the background is set, because setting a drawable background can
        // replace the view's padding with the drawable's own; it is reapplied at the end.
        int paddingStart = ViewCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();

        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        shapeDrawable.initializeElevationOverlay(this.view.getContext());
        DrawableCompat.setTintList(shapeDrawable, this.backgroundTint);
        if (this.tintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, this.tintMode);
        }
        shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);

        // Entry 0 of the content, drawn under the tinted entry: same shape, fully transparent fill
        // and stroke color 0.
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        maskDrawable.setTint(0);
        maskDrawable.setStroke(this.strokeWidth, 0);

        this.shapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        DrawableCompat.setTint(this.shapeDrawable, -1);

        ColorStateList colorList = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        Drawable[] drawables = new Drawable[]{maskDrawable, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // Only the content is wrapped in the InsetDrawable; the mask, this.shapeDrawable, is
        // passed directly and so is not inset.
        this.rippleDrawable = new RippleDrawable(colorList, insetDrawable, this.shapeDrawable);

        this.view.setBackgroundDrawable(this.rippleDrawable);

        // Elevation goes on the tinted entry 1, looked up only after rippleDrawable exists so the
        // getter can find it.
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if(materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(elevation);
        }

        // Example: start padding 16 and insetLeft 4 give start padding 20; insetLeft always goes
        // to start and insetRight to end, whatever the layout direction.
        ViewCompat.setPaddingRelative(this.view, paddingStart + this.insetLeft, paddingTop + this.insetTop, paddingEnd + this.insetRight, paddingBottom + this.insetBottom);
    }
}
