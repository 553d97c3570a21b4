package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Background of UikitExtendedButton: a shape drawable tinted and stroked from the MaterialButton
 * attributes, under a ripple of the button's ripple colour.
 */
public class ExtendedButtonHelper {
    private final View view;
    private final ShapeAppearanceModel shapeAppearanceModel;
    private MaterialShapeDrawable background;
    private ColorStateList backgroundTint;
    private ColorStateList strokeColor;
    private int strokeWidth;

    public ExtendedButtonHelper(View view, ShapeAppearanceModel shapeAppearanceModel) {
        this.view = view;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void loadFromTypedArray(TypedArray attributes) {
        backgroundTint = attributes.getColorStateList(R.styleable.MaterialButton_backgroundTint);
        strokeColor = attributes.getColorStateList(R.styleable.MaterialButton_strokeColor);
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
        ColorStateList rippleColor = attributes.getColorStateList(R.styleable.MaterialButton_rippleColor);
        background = new MaterialShapeDrawable(shapeAppearanceModel);
        background.initializeElevationOverlay(view.getContext());
        background.setTintList(backgroundTint);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(rippleColor == null ? background
                : new RippleDrawable(rippleColor, background, new MaterialShapeDrawable(shapeAppearanceModel)));
    }

    /** The background shape; the surface stroke shape (true) is not drawn here. */
    public MaterialShapeDrawable getShapeDrawable(boolean surfaceStroke) {
        return surfaceStroke ? null : background;
    }

    public ColorStateList getBackgroundTint() {
        return backgroundTint;
    }

    public void setBackgroundTint(ColorStateList backgroundTint) {
        this.backgroundTint = backgroundTint;
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
