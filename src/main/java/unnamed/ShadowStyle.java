/*
 * Holds drop shadow settings (a blur radius, an offset dx and dy, and an ARGB color) and applies
 * them to a CompatPaint scaled by a scene alpha. applyOpacity folds the scene alpha into color for
 * good. transform maps the offset and radius through a Matrix, using a reused two-float buffer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {

    public float radius = 0;
    public float dx = 0;
    public float dy = 0;
    public int color = 0x00000000;

    public float[] pointBuffer;
    public ShadowStyle() {

    }

    public ShadowStyle(ShadowStyle shadowStyle) {
        this.radius = shadowStyle.radius;
        this.dx = shadowStyle.dx;
        this.dy = shadowStyle.dy;
        this.color = shadowStyle.color;
        this.pointBuffer = null;
    }

    public final void applyShadow(int sceneAlpha, CompatPaint compatPaint) {
        int colorAlpha = Color.alpha(color);
        int shadowAlpha = MathUtils2.clampAlpha(sceneAlpha);
        Matrix matrix = MatrixUtils.SHARED_MATRIX;
        // Alphas of 128 and 128 give 0.252, which truncates to 64; any product below 1/255
        // truncates to 0 and clears the shadow.
        float shadowOpacity = colorAlpha / 255F * shadowAlpha / 255F;
        int scaledAlpha = (int)(255F * shadowOpacity);
        if (scaledAlpha > 0) {
            int shadowColor = Color.argb(scaledAlpha, Color.red(color), Color.green(color), Color.blue(color));
            // Android removes the shadow layer when the radius is zero, so the radius is kept at
            // least Float.MIN_VALUE.
            compatPaint.setShadowLayer(Math.max(radius, Float.MIN_VALUE), dx, dy, shadowColor);
        } else {
            compatPaint.clearShadowLayer();
        }
    }

    public final void applyOpacity(int sceneAlpha) {
        int colorAlpha = Color.alpha(color);
        int shadowAlpha = MathUtils2.clampAlpha(sceneAlpha);
        float alpha = shadowAlpha * colorAlpha / 255F;
        // The new alpha is stored in color, so a second call scales it again: a colorAlpha of 200
        // with an alpha of 128 gives 100.
        color = Color.argb(Math.round(alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void transform(Matrix transform) {
        if (pointBuffer == null) {
            pointBuffer = new float[2];
        }
        pointBuffer[0] = dx;
        pointBuffer[1] = dy;
        // mapVectors ignores translation, so only scale, rotation and skew move the offset.
        transform.mapVectors(pointBuffer);
        dx = pointBuffer[0];
        dy = pointBuffer[1];
        radius = transform.mapRadius(radius);
    }
}
