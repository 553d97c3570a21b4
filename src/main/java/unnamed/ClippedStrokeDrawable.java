/*
 * Draws the stroke of a Material shape with the rectangle in state.clipBounds cut out, and draws
 * it unchanged when those bounds are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ClippedStrokeDrawable extends ClippableShapeDrawable {
    public ClippedStrokeDrawable(MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState) {
        super(materialShapeDrawableState);
    }

    @Override
    public final void drawStrokeShape(Canvas canvas) {
        if (this.state.clipBounds.isEmpty()) {
            super.drawStrokeShape(canvas);
            return;
        }
        // save and restore keep the cut-out clip from affecting later drawing on the same canvas.
        canvas.save();
        // clipOutRect is available from API 26; older versions get the same cut-out with a
        // DIFFERENCE clip.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.state.clipBounds);
        } else {
            canvas.clipRect(this.state.clipBounds, Region.Op.DIFFERENCE);
        }
        super.drawStrokeShape(canvas);
        canvas.restore();
    }
}
