/*
 * Draws a stroke whose paint uses a linear or radial gradient built from three animations: start
 * point, end point and colour stops. The stroke itself is drawn by StrokeContent. The constructor
 * creates the animations, listens to them and adds them to the layer. draw reads their current
 * values, builds a shader and caches it under a key made from rounded animation progress. A colour
 * override installed by onValueChanged replaces the colours taken from the stop table.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillContent2
extends StrokeContent {
    public final boolean hidden;
    public final GradientType gradientType;
    public final String name;
    /**
     * Number of rounding steps for the cache key: the drawable's ᐟ.יִ() value divided by 32 and
     * truncated to an int.
     */
    public final int cacheSteps;
    public final PointKeyframeAnimation colorStops;
    public final PointKeyframeAnimation startPoint;
    public final PointKeyframeAnimation endPoint;
    /**
     * Colour override, null until onValueChanged installs one for LottieProperty.COLOR.
     */
    public ColorKeyframeAnimation colorAnimation;
    public final RectF gradientBounds = new RectF();
    /**
     * Shader caches keyed by computeCacheKey, so frames whose progress rounds to the same steps
     * reuse one shader.
     */
    public final LongSparseArray<LinearGradient> linearShaderCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialShaderCache = new LongSparseArray<>();

    public GradientFillContent2(com.airbnb.lottie.ufb1d drawable, AnimatedLayer animatedLayer, GradientFillData gradientFillData) {
        super(drawable, animatedLayer, gradientFillData.capType.toPaintCap(), gradientFillData.joinType.toPaintJoin(), gradientFillData.miterLimit, gradientFillData.opacity, gradientFillData.width, gradientFillData.dashes, gradientFillData.offset);
        this.name = gradientFillData.name;
        this.gradientType = gradientFillData.gradientType;
        this.hidden = gradientFillData.hidden;
        this.cacheSteps = (int)(drawable.ᐟ.יִ() / 32.0f);
        this.colorStops = (PointKeyframeAnimation)gradientFillData.colorStops.createAnimation();
        // Each animation gets this object as its listener and is added to the layer, which ties
        // its progress to this content.
        this.colorStops.addListener(this);
        animatedLayer.addAnimation(this.colorStops);
        this.startPoint = (PointKeyframeAnimation)gradientFillData.startPoint.createAnimation();
        this.startPoint.addListener(this);
        animatedLayer.addAnimation(this.startPoint);
        this.endPoint = (PointKeyframeAnimation)gradientFillData.endPoint.createAnimation();
        this.endPoint.addListener(this);
        animatedLayer.addAnimation(this.endPoint);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Rounds each animation's progress to cacheSteps steps and folds each non-zero result into a
     * 17/31 hash. For example, with cacheSteps 10 and progress 0.5, 0 and 0.26, the rounded steps
     * are 5, 0 and 3. The key is 17*31*5 = 2635, then 2635*31*3 = 245055.
     */
    public final int computeCacheKey() {
        float steps = this.cacheSteps;
        int startRound = Math.round(this.startPoint.progress * steps);
        int endRound = Math.round(this.endPoint.progress * steps);
        int colorRound = Math.round(this.colorStops.progress * steps);
        int n5 = startRound != 0 ? 17 * 31 * startRound : 17;
        if (endRound != 0) {
            n5 = n5 * 31 * endRound;
        }
        if (colorRound != 0) {
            n5 = n5 * 31 * colorRound;
        }
        return n5;
    }

    /**
     * When an override is set, its colours are written into the given array if the lengths match;
     * otherwise a new array is allocated. Without an override, the given array comes back
     * unchanged.
     */
    public final int[] resolveColors(int[] nArray) {
        ColorKeyframeAnimation animation = this.colorAnimation;
        if (animation != null) {
            int n2;
            Integer[] colors = (Integer[])animation.getValue();
            if (nArray.length == colors.length) {
                for (n2 = 0; n2 < nArray.length; ++n2) {
                    nArray[n2] = colors[n2];
                }
            } else {
                nArray = new int[colors.length];
                for (n2 = 0; n2 < colors.length; ++n2) {
                    nArray[n2] = colors[n2];
                }
            }
        }
        return nArray;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int n, ShadowStyle shadowStyle) {
        if (this.hidden) {
            return;
        }
        this.getBounds(this.gradientBounds, matrix, false);
        Shader shader;
        if (this.gradientType == GradientType.LINEAR) {
            // Builds a new shader only when the cache has none for the current key.
            long l = this.computeCacheKey();
            LinearGradient linearGradient = this.linearShaderCache.get(l);
            if (linearGradient == null) {
                PointF pointF = (PointF)this.startPoint.getValue();
                PointF pointF2 = (PointF)this.endPoint.getValue();
                PiecewiseLookupTable table = (PiecewiseLookupTable)this.colorStops.getValue();
                // CLAMP repeats the end colours beyond the start and end points.
                linearGradient = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, this.resolveColors(table.colors), table.keys, Shader.TileMode.CLAMP);
                this.linearShaderCache.put(l, linearGradient);
            }
            shader = linearGradient;
        } else {
            long l = this.computeCacheKey();
            RadialGradient radialGradient = this.radialShaderCache.get(l);
            if (radialGradient == null) {
                PointF pointF = (PointF)this.startPoint.getValue();
                PointF pointF3 = (PointF)this.endPoint.getValue();
                PiecewiseLookupTable table = (PiecewiseLookupTable)this.colorStops.getValue();
                int[] colors = this.resolveColors(table.colors);
                float f = pointF.x;
                float f2 = pointF.y;
                // The radius is the distance from the start point to the end point, so start (0,0)
                // and end (3,4) give 5.
                radialGradient = new RadialGradient(f, f2, (float)Math.hypot(pointF3.x - f, pointF3.y - f2), colors, table.keys, Shader.TileMode.CLAMP);
                this.radialShaderCache.put(l, radialGradient);
            }
            shader = radialGradient;
        }
        // The shader must be on the paint before the superclass draws the stroke with it.
        this.paint.setShader(shader);
        super.draw(canvas, matrix, n, shadowStyle);
    }

    @Override
    public final void onValueChanged(LayoutNode2 layoutNode2, Object object) {
        super.onValueChanged(layoutNode2, object);
        if (object == LottieProperty.COLOR) {
            ColorKeyframeAnimation animation = this.colorAnimation;
            AnimatedLayer layer = this.baseLayer;
            if (animation != null) {
                layer.removeAnimation(animation);
            }
            if (layoutNode2 == null) {
                this.colorAnimation = null;
                return;
            }
            this.colorAnimation = new ColorKeyframeAnimation(layoutNode2, null);
            this.colorAnimation.addListener(this);
            layer.addAnimation(this.colorAnimation);
        }
    }
}
