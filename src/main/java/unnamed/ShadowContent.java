/*
 * Builds a drop-shadow style from five keyframe animations for color, alpha, rotation, distance
 * and blur radius. The constructor creates each animation, registers this object as its listener
 * and adds the animation to the target layer. Any animation update calls execute, which notifies
 * the owning layer. createStyle then samples the current values into a ShadowStyle expressed in
 * the target layer's local coordinates.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowContent implements Task2 {
    /**
     * Scratch matrix allocated on first use and reused to hold the inverse of the target layer's
     * transform.
     */
    public Matrix matrix;
    public final ListWrapper2 rotationAnimation;
    public final ListWrapper2 distanceAnimation;
    public final ListWrapper2 blurRadiusAnimation;
    public final ListWrapper2 alphaAnimation;
    public final IntegerKeyframeAnimation colorAnimation;
    public final AnimatedLayer layer;
    public final AnimatedLayer targetLayer;

    public ShadowContent(AnimatedLayer layer, AnimatedLayer targetLayer, ActivityTracker layerCollection) {
        this.layer = layer;
        this.targetLayer = targetLayer;

        this.colorAnimation = (IntegerKeyframeAnimation) ((CollectionFactory)layerCollection.primary).create();
        this.colorAnimation.addListener(this);
        targetLayer.addAnimation(this.colorAnimation);

        this.alphaAnimation = ((ListTypeResolver)layerCollection.secondary).create();
        this.alphaAnimation.addListener(this);
        targetLayer.addAnimation(this.alphaAnimation);

        this.rotationAnimation = ((ListTypeResolver)layerCollection.tertiary).create();
        this.rotationAnimation.addListener(this);
        targetLayer.addAnimation(this.rotationAnimation);

        this.distanceAnimation = ((ListTypeResolver)layerCollection.quaternary).create();
        this.distanceAnimation.addListener(this);
        targetLayer.addAnimation(this.distanceAnimation);

        this.blurRadiusAnimation = ((ListTypeResolver)layerCollection.extra).create();
        this.blurRadiusAnimation.addListener(this);
        targetLayer.addAnimation(this.blurRadiusAnimation);
    }

    @Override
    public final void execute() {
        this.layer.execute();
    }

    public final ShadowStyle createStyle(Matrix matrix, int parentAlpha) {
        float rotationDegrees = rotationAnimation.getRotation();
        float distance = (Float) distanceAnimation.getValue();
        // Converts degrees to radians. Because cos(a + π) = -cos(a), rotation 0 with distance 10
        // gives dx 0 and dy -10, while rotation 90 gives dx 10 and dy about 0.
        float angleRad = rotationDegrees * 0.017453292F;
        float offsetX = distance * (float)Math.sin(angleRad);
        float offsetY = distance * (float)Math.cos(angleRad + Math.PI);
        float radius = (Float)blurRadiusAnimation.getValue();
        int color = (Integer) colorAnimation.getValue();
        // The shadow alpha is scaled by the parent alpha on a 0-255 scale: alpha 128 under parent
        // 255 stays 128, and under parent 128 it gives round(64.25) = 64.
        int alpha = Math.round((((Float)alphaAnimation.getValue() * parentAlpha) / 255f));
        int finalColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        ShadowStyle shadowStyle = new ShadowStyle();
        // The animated blur radius is scaled by 0.33 before it is stored on the style.
        shadowStyle.radius = radius * 0.33f;
        shadowStyle.dx = offsetX;
        shadowStyle.dy = offsetY;
        shadowStyle.color = finalColor;
        shadowStyle.pointBuffer = null;

        // The style is first mapped through the given matrix, then through the inverse of the
        // target layer's transform, so the offsets end up relative to that layer.
        shadowStyle.transform(matrix);

        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        this.targetLayer.transform.getMatrix().invert(this.matrix);
        shadowStyle.transform(this.matrix);

        return shadowStyle;
    }

    /**
     * The callback is wrapped in a PercentToByteConverter before it is set on the alpha animation,
     * so the converter sits between the callback and that animation.
     */
    public final void setValueCallback(LayoutNode2 callback) {
        PercentToByteConverter converterNode = new PercentToByteConverter(callback);
        alphaAnimation.setValueCallback(converterNode);
    }
}
