/*
 * Static default implementations for GraphicsLayerScope members, each taking the scope as its
 * first argument. Property getters such as blendMode forward to a default method that returns a
 * fixed Compose value and ignores the scope. Setters forward to default setters with empty bodies,
 * so a stored value never changes what the getter returns. Unit conversions pass the scope on to
 * DensityDefaults or, for textUnitToDp and dpToSp, to FontScalingDefaults.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

public abstract class LayerScopeDefaults {
    /**
     * Always Auto, even after setCompositingStrategy, because that setter discards its argument.
     */
    public static int compositingStrategy(GraphicsLayerScope graphicsLayerScope) {
        return defaultCompositingStrategy(graphicsLayerScope);
    }

    /**
     * Null, meaning no render effect is applied.
     */
    public static RenderEffect renderEffect(GraphicsLayerScope graphicsLayerScope) {
        return defaultRenderEffect(graphicsLayerScope);
    }

    /**
     * Conversions receive the scope because GraphicsLayerScope extends Compose's Density.
     */
    public static long intToSp(GraphicsLayerScope graphicsLayerScope, int i) {
        return DensityDefaults.intToSp(graphicsLayerScope, i);
    }

    /**
     * Size.Unspecified as its packed long, not the layer's actual size.
     */
    public static long size(GraphicsLayerScope graphicsLayerScope) {
        return defaultSize(graphicsLayerScope);
    }

    /**
     * Both shadow colors fall back to the same default shadow color, returned as a raw long Color
     * value.
     */
    public static long spotShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return defaultSpotShadowColor(graphicsLayerScope);
    }

    /**
     * Rounding from text units to whole pixels is left to DensityDefaults.
     */
    public static int roundTextUnitToPx(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityDefaults.roundTextUnitToPx(graphicsLayerScope, j);
    }

    public static int roundDpToPx(GraphicsLayerScope graphicsLayerScope, float f) {
        return DensityDefaults.roundDpToPx(graphicsLayerScope, f);
    }

    /**
     * The color is dropped, and ambientShadowColor keeps returning the default.
     */
    public static void setAmbientShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
        defaultSetAmbientShadowColor(graphicsLayerScope, j);
    }

    public static void setCompositingStrategy(GraphicsLayerScope graphicsLayerScope, int i) {
        defaultSetCompositingStrategy(graphicsLayerScope, i);
    }

    /**
     * The filter is dropped, and colorFilter stays null.
     */
    public static void setColorFilter(GraphicsLayerScope graphicsLayerScope, ColorFilter colorFilter) {
        defaultSetColorFilter(graphicsLayerScope, colorFilter);
    }

    /**
     * None of the default getters reads its scope parameter; the results are constants.
     */
    public static int defaultCompositingStrategy(GraphicsLayerScope graphicsLayerScope) {
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    /**
     * Returns null rather than an effect object, so callers must handle null.
     */
    public static RenderEffect defaultRenderEffect(GraphicsLayerScope graphicsLayerScope) {
        return null;
    }

    public static void setBlendMode(GraphicsLayerScope graphicsLayerScope, int i) {
        defaultSetBlendMode(graphicsLayerScope, i);
    }

    /**
     * Unspecified is a sentinel and not a zero size; check for it before reading width or height.
     */
    public static long defaultSize(GraphicsLayerScope graphicsLayerScope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static void setRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
        defaultSetRenderEffect(graphicsLayerScope, renderEffect);
    }

    public static void setSpotShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
        defaultSetSpotShadowColor(graphicsLayerScope, j);
    }

    public static long defaultSpotShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Empty: the scope is left unchanged and the argument is ignored.
     */
    public static void defaultSetAmbientShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
    }

    public static void defaultSetCompositingStrategy(GraphicsLayerScope graphicsLayerScope, int i) {
    }

    /**
     * Uses FontScalingDefaults, as dpToSp does, rather than DensityDefaults.
     */
    public static float textUnitToDp(GraphicsLayerScope graphicsLayerScope, long j) {
        return FontScalingDefaults.textUnitToDp(graphicsLayerScope, j);
    }

    public static void defaultSetColorFilter(GraphicsLayerScope graphicsLayerScope, ColorFilter colorFilter) {
    }

    /**
     * Empty, so setBlendMode has no effect and blendMode stays SrcOver.
     */
    public static void defaultSetBlendMode(GraphicsLayerScope graphicsLayerScope, int i) {
    }

    /**
     * Setting an effect never reaches the scope, so renderEffect still returns null.
     */
    public static void defaultSetRenderEffect(GraphicsLayerScope graphicsLayerScope, RenderEffect renderEffect) {
    }

    public static void defaultSetSpotShadowColor(GraphicsLayerScope graphicsLayerScope, long j) {
    }

    public static long ambientShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return defaultAmbientShadowColor(graphicsLayerScope);
    }

    public static float floatToDp(GraphicsLayerScope graphicsLayerScope, float f) {
        return DensityDefaults.floatToDp(graphicsLayerScope, f);
    }

    public static float intToDp(GraphicsLayerScope graphicsLayerScope, int i) {
        return DensityDefaults.intToDp(graphicsLayerScope, i);
    }

    public static int blendMode(GraphicsLayerScope graphicsLayerScope) {
        return defaultBlendMode(graphicsLayerScope);
    }

    /**
     * Sizes travel as packed longs in both directions, here and in dpSizeToSize.
     */
    public static long sizeToDpSize(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityDefaults.sizeToDpSize(graphicsLayerScope, j);
    }

    public static float textUnitToPx(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityDefaults.textUnitToPx(graphicsLayerScope, j);
    }

    public static float dpToPx(GraphicsLayerScope graphicsLayerScope, float f) {
        return DensityDefaults.dpToPx(graphicsLayerScope, f);
    }

    public static long defaultAmbientShadowColor(GraphicsLayerScope graphicsLayerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * SrcOver draws the layer over what lies beneath it, which is Compose's normal blend.
     */
    public static int defaultBlendMode(GraphicsLayerScope graphicsLayerScope) {
        return BlendMode.Companion.getSrcOver_0nO6VwU();
    }

    public static ColorFilter defaultColorFilter(GraphicsLayerScope graphicsLayerScope) {
        return null;
    }

    /**
     * The scope, being a Density, is passed along with the rectangle.
     */
    public static Rect dpRectToRect(GraphicsLayerScope graphicsLayerScope, DpRect dpRect) {
        return DensityDefaults.dpRectToRect(graphicsLayerScope, dpRect);
    }

    public static long dpSizeToSize(GraphicsLayerScope graphicsLayerScope, long j) {
        return DensityDefaults.dpSizeToSize(graphicsLayerScope, j);
    }

    public static long dpToSp(GraphicsLayerScope graphicsLayerScope, float f) {
        return FontScalingDefaults.dpToSp(graphicsLayerScope, f);
    }

    public static long floatToSp(GraphicsLayerScope graphicsLayerScope, float f) {
        return DensityDefaults.floatToSp(graphicsLayerScope, f);
    }

    public static ColorFilter colorFilter(GraphicsLayerScope graphicsLayerScope) {
        return defaultColorFilter(graphicsLayerScope);
    }
}
