/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer stack, a tint-0 stroke layer and then the tinted background
 * shape, and its mask is innerShape. The inset, stroke, tint, ripple and elevation fields are
 * inputs that updateBackground reads when it rebuilds that whole tree. updateStroke and
 * updateShapeAppearance instead reach into the existing tree through getShapeDrawable and
 * getShapeable and change it in place. A field set after the tree exists takes effect only through
 * one of those methods or a new updateBackground call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class ButtonBackgroundHelper {
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean useThemeStroke = false;
    public MaterialShapeDrawable innerShape;
    public int elevation;
    public RippleDrawable rippleBackground;
    public boolean initialized = false;
    public boolean checkable = false;
    public boolean shouldDraw = true;
    public boolean stateful;
    public int radius;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Replaces the stored top and bottom insets and shifts the button's padding by the difference,
     * so content keeps its place inside the inset background. Example: top padding 20, old
     * insetTop 6 and new insetTop 10 give top padding 24; start and end padding are kept.
     */
    public final void updatePadding(int insetTop, int insetBottom) {
        int start = ViewCompat.getPaddingStart(this.button);
        int top = this.button.getPaddingTop();
        int end = ViewCompat.getPaddingEnd(this.button);
        int bottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // While initialized is false the whole background is rebuilt here, after the new insets
        // are stored, so the InsetDrawable uses them.
        if (!this.initialized) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button, start, (top + insetTop) - oldInsetTop, end, (bottom + insetBottom) - oldInsetBottom);
    }

    /**
     * Creates new drawables on every call from the current fields and hands the resulting
     * RippleDrawable to button.setInternalBackground.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        // Becomes layer 0 of the stack: tint 0 plus a stroke of the same width, colored with the
        // theme's colorSurface when useThemeStroke is set and 0 otherwise.
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        maskDrawable.setTint(0);
        maskDrawable.setStroke(this.strokeWidth, this.useThemeStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
        // innerShape is used as the ripple mask, so the ripple follows the same shape appearance
        // model as the background.
        this.innerShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
        DrawableCompat.setTint(this.innerShape, -1);
        ColorStateList sanitizeRippleDrawableColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{maskDrawable, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        MaterialShapeDrawable rippleMask = this.innerShape;
        this.rippleBackground = new RippleDrawable(sanitizeRippleDrawableColor, insetDrawable, rippleMask);
        this.button.setInternalBackground(this.rippleBackground);
        // Elevation and the button's current drawable state are applied to layer 1, the background
        // shape, only after the new tree is installed.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Restrokes both stack layers in place from strokeWidth, strokeColor and useThemeStroke. It
     * does nothing before updateBackground has built the tree, and layer 0 is touched only when
     * layer 1 exists.
     */
    public final void updateStroke() {
        MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable maskShapeDrawable = getShapeDrawable(true);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (maskShapeDrawable != null) {
                maskShapeDrawable.setStroke(this.strokeWidth, this.useThemeStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }

    /**
     * Returns the ripple's layer at index 2 when it has more than two layers, otherwise index 1;
     * with the content-plus-mask ripple built by updateBackground that is innerShape. Returns null
     * before any ripple exists or when it has one layer, and the cast throws ClassCastException if
     * the chosen layer is not Shapeable.
     */
    public final Shapeable getShapeable() {
        Drawable drawable;
        if (this.rippleBackground == null || this.rippleBackground.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleBackground.getNumberOfLayers() > 2) {
            drawable = this.rippleBackground.getDrawable(2);
        } else {
            drawable = this.rippleBackground.getDrawable(1);
        }
        return (Shapeable) drawable;
    }

    /**
     * Digs through ripple layer 0, its InsetDrawable and the inner LayerDrawable: true returns
     * index 0, the tint-0 stroke layer, and false returns index 1, the tinted background shape.
     * Returns null without a ripple or layers; any other drawable structure fails the casts.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean isCheckable) {
        if (this.rippleBackground != null && this.rippleBackground.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleBackground.getDrawable(0)).getDrawable()).getDrawable(isCheckable ? 0 : 1);
        }
        return null;
    }

    /**
     * Stores the model for later rebuilds and applies it in place to each of the three shapes that
     * currently exists.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeable() != null) {
            getShapeable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }
}
