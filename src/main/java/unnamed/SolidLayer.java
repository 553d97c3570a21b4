/*
 * Draws a filled rectangle of the model's solid width and height in its solid color. Value
 * callbacks can install animations that override the color or add a color filter, and drawLayer
 * reads them on each draw. Each draw combines the color's alpha with the layer opacity and the
 * parent alpha, then sets or clears the parent shadow. It fills the rectangle, mapped through the
 * parent matrix, as a closed path. getBounds reports the same rectangle mapped through the bounds
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Drawable to make a solid color rectangle layer.
 */
public final class SolidLayer extends AnimatedLayer {

    public ColorKeyframeAnimation colorFilterAnimation;
    public ColorKeyframeAnimation colorAnimation;

    public final RectF rect = new RectF();
    public final CompatPaint paint = new CompatPaint();
    /**
     * Four corner x,y pairs, reused on every draw rather than allocated each time.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final LayerModel layerModel;

    public SolidLayer(com.airbnb.lottie.ufb1d drawable, LayerModel layerModel) {
        super(drawable, layerModel);
        this.layerModel = layerModel;
        // Alpha starts at 0; drawLayer sets the real alpha before it paints anything.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.solidColor);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // This replaces the bounds the superclass wrote, so only the rectangle mapped by
        // boundsMatrix is returned.
        rect.set(0, 0, layerModel.solidWidth, layerModel.solidHeight);
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public final void addValueCallback(LayoutNode2 callback, Object property) {
        super.addValueCallback(callback, property);
        if (property == LottieProperty.COLOR_FILTER) {
            // Each call replaces the earlier animation, so the last registered callback takes
            // effect.
            this.colorFilterAnimation = new ColorKeyframeAnimation(callback, null);
        } else if (property == Integer.valueOf(1)) {
            // Color property key
            this.colorAnimation = new ColorKeyframeAnimation(callback, null);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle currentParentShadow) {
        int alpha = Color.alpha(layerModel.solidColor);
        // This checks the model color's alpha, so a color animation never makes a transparent
        // model color visible.
        if (alpha == 0) {
            // Don't draw a fully transparent shape.
            return;
        }

        Integer animationColor = colorAnimation == null ? null : (Integer) colorAnimation.getValue();
        if (animationColor != null) {
            paint.setColor(animationColor);
        } else {
            paint.setColor(layerModel.solidColor);
        }

        // Example: model alpha 128, opacity 50 and parent alpha 255 give 128/255*50/100*1*255 =
        // 64. With no opacity animation, 100 percent is used.
        int paintAlpha = (int) (alpha / 255f * (transform.opacity == null ? 100 : (Integer) transform.opacity.getValue()) / 100f * (parentAlpha / 255f) * 255);
        paint.setAlpha(paintAlpha);

        // A missing or fully transparent shadow is cleared, so a shadow from an earlier draw does
        // not stay on the reused paint.
        if (currentParentShadow != null) {
            if (Color.alpha(currentParentShadow.color) > 0) {
                // The radius is kept at least Float.MIN_VALUE, because Android's Paint removes the
                // shadow layer when the radius is 0.
                paint.setShadowLayer(Math.max(currentParentShadow.radius, Float.MIN_VALUE), currentParentShadow.dx, currentParentShadow.dy, currentParentShadow.color);
            } else {
                paint.clearShadowLayer();
            }
        } else {
            paint.clearShadowLayer();
        }

        if (colorFilterAnimation != null) {
            // Once installed, the filter stays on the paint for all later draws.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        // Truncation can give 0 for small products, and then nothing is drawn.
        if (paintAlpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.solidWidth;
            points[3] = 0;
            points[4] = layerModel.solidWidth;
            points[5] = layerModel.solidHeight;
            points[6] = 0;
            points[7] = layerModel.solidHeight;
            // The corners are mapped before the path is built, so a rotated or skewed layer is
            // drawn as a general quadrilateral.
            parentMatrix.mapPoints(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();

            canvas.drawPath(path, paint);
        }
    }
}
