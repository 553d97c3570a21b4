package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/** The button background helper under the name UikitRbLayout uses (see ExtendedButtonHelper). */
public final class MaterialButtonHelper extends ExtendedButtonHelper {

    public MaterialButtonHelper(View view, ShapeAppearanceModel shapeAppearanceModel) {
        super(view, shapeAppearanceModel);
    }

    public void loadFromAttributes(TypedArray attributes) {
        loadFromTypedArray(attributes);
    }
}
