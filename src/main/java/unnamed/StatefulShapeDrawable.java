/*
 * MaterialShapeDrawable whose isStateful always returns true, replacing the superclass's own
 * answer for every shape appearance.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class StatefulShapeDrawable extends MaterialShapeDrawable {
    public StatefulShapeDrawable(ShapeAppearanceModel model) {
        super(model);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
