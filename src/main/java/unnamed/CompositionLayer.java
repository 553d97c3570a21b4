/*
 * Builds a tree of child layers from a list of layer models and forwards every frame-level
 * operation to them. The constructor turns each model into a concrete layer, pairs layers with
 * their mattes and links parents by layer id. After that, setProgress, getBounds, drawLayer,
 * resolveKeyPath and setCachingEnabled all walk the layers list. Progress can be remapped through
 * a time-remap animation, and an optional shadow animator supplies the shadow style passed down
 * when drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.AsyncUpdates;

import java.util.ArrayList;
import java.util.List;

public final class CompositionLayer extends AnimatedLayer {
    public final RectF childBounds;
    public final RectF contentBounds;
    public boolean clipToCompositionBounds;
    public final LayerCompositor layerCompositor;
    /**
     * Child layers in the same order as the model list, minus the layers consumed as mattes;
     * drawing and progress walk it from last to first.
     */
    public final ArrayList layers;
    public final BitmapCompressor layerPaint;
    /**
     * Holds the progress exactly as passed in, before any time remapping or scaling.
     */
    public float progress;
    /**
     * Non-null only when the model has extraProperties; it supplies the drop shadow and receives
     * the shadow value callbacks.
     */
    public ShadowContent matteAnimator;
    /**
     * When set, its value drives child progress instead of the incoming fraction, and this layer
     * is registered as its listener.
     */
    public BaseKeyframeAnimation timeRemapping;
    public final RectF tempRect;

    public CompositionLayer(com.airbnb.lottie.ufb1d lottieDrawable, LayerModel layerModel, List list, LottieComposition lottieComposition) {
        super(lottieDrawable, layerModel);
        AnimatedLayer animatedLayer;
        this.layers = new ArrayList();
        this.tempRect = new RectF();
        this.contentBounds = new RectF();
        this.childBounds = new RectF();
        this.layerCompositor = new LayerCompositor();
        this.layerPaint = new BitmapCompressor(1);
        this.clipToCompositionBounds = true;
        ListTypeResolver listTypeResolver = layerModel.styles;
        if (listTypeResolver != null) {
            BaseKeyframeAnimation createAnimation = listTypeResolver.createAnimation();
            this.timeRemapping = createAnimation;
            addAnimation(createAnimation);
            this.timeRemapping.addListener(this);
        } else {
            this.timeRemapping = null;
        }
        LongSparseArray longSparseArray = new LongSparseArray(lottieComposition.layerModels.size());
        AnimatedLayer animatedLayer2 = null;
        // Models are visited from last to first, so a layer that needs a matte is seen just before
        // the model preceding it, which becomes that matte. Example: for [M, L] with L's matteType
        // ADD, L is added to layers and kept pending, then M becomes L.matteLayer and is never
        // added to layers.
        for (int size = list.size() - 1; size >= 0; size--) {
            LayerModel layerModel2 = (LayerModel) list.get(size);
            switch (layerModel2.layerType) {
                case TEXT:
                    animatedLayer = new TextLayer(lottieDrawable, layerModel2);
                    break;
                case IMAGE:
                    animatedLayer = new ImageLayer(lottieDrawable, layerModel2);
                    break;
                case NULL:
                    animatedLayer = new NullLayer(lottieDrawable, layerModel2);
                    break;
                case SHAPE:
                    animatedLayer = new CompositionContainerLayer(lottieDrawable, layerModel2, this, lottieComposition);
                    break;
                case SOLID:
                    animatedLayer = new SolidLayer(lottieDrawable, layerModel2);
                    break;
                case PRE_COMP:
                    // A precomp layer recurses with the precomp's own model list, looked up by
                    // refId, which builds a nested composition.
                    animatedLayer = new CompositionLayer(lottieDrawable, layerModel2, (List) lottieComposition.precomps.get(layerModel2.refId), lottieComposition);
                    break;
                default:
                    // Unknown types are logged and skipped; a pending matte owner then waits for
                    // the next known layer.
                    LottieLog.warning("Unknown layer type " + layerModel2.layerType);
                    animatedLayer = null;
                    break;
            }
            if (animatedLayer != null) {
                // Every created layer, mattes included, goes into the id map so the parent pass
                // below can find it.
                longSparseArray.put(animatedLayer.layerModel.layerId, animatedLayer);
                if (animatedLayer2 != null) {
                    animatedLayer2.matteLayer = animatedLayer;
                    animatedLayer2 = null;
                } else {
                    // Inserting at index 0 while walking backwards keeps the input order: [A, B,
                    // C] ends as [A, B, C].
                    this.layers.add(0, animatedLayer);
                    // Only ADD and INVERT mark the layer as waiting for a matte; other matte types
                    // leave it standalone.
                    switch (layerModel2.matteType) {
                        case ADD:
                        case INVERT:
                            animatedLayer2 = animatedLayer;
                            break;
                    }
                }
            }
        }
        // Parents are linked only after all layers exist, because a parent may come later in the
        // list than its child. A parentId not found among these layers leaves parentLayer unset.
        for (int i = 0; i < longSparseArray.size(); i++) {
            AnimatedLayer animatedLayer3 = (AnimatedLayer) longSparseArray.get(longSparseArray.keyAt(i));
            if (animatedLayer3 != null && (animatedLayer = (AnimatedLayer) longSparseArray.get(animatedLayer3.layerModel.parentId)) != null) {
                animatedLayer3.parentLayer = animatedLayer;
            }
        }
        ActivityTracker extraProperties = layerModel.extraProperties;
        if (extraProperties != null) {
            this.matteAnimator = new ShadowContent(this, this, extraProperties);
        }
    }

    @Override // unnamed.AnimatedLayer
    public final void addValueCallback(LayoutNode2 layoutNode2, Object obj) {
        super.addValueCallback(layoutNode2, obj);
        // A TIME_REMAP callback replaces any model-derived remap with a ColorKeyframeAnimation fed
        // by the callback, registered and listened to as in the constructor.
        if (obj == LottieProperty.TIME_REMAP) {
            ColorKeyframeAnimation colorKeyframeAnimation = new ColorKeyframeAnimation(layoutNode2, null);
            this.timeRemapping = colorKeyframeAnimation;
            colorKeyframeAnimation.addListener(this);
            addAnimation(this.timeRemapping);
            return;
        }
        // Boxed 5 comes from the Integer cache, so this identity check matches a key only when it
        // is that same cached Integer, as autoboxed 5 is.
        Integer integer = 5;
        ShadowContent shadowContent = this.matteAnimator;
        // Shadow callbacks are ignored when the model defined no shadow, because matteAnimator is
        // then null.
        if (obj == integer && shadowContent != null) {
            shadowContent.opacityAnimation.setValueCallback(layoutNode2);
            return;
        }
        if (obj == LottieProperty.DROP_SHADOW_COLOR && shadowContent != null) {
            shadowContent.setShadowColor(layoutNode2);
            return;
        }
        if (obj == LottieProperty.DROP_SHADOW_ROTATION && shadowContent != null) {
            shadowContent.rotationAnimation.setValueCallback(layoutNode2);
            return;
        }
        if (obj == LottieProperty.DROP_SHADOW_DISTANCE && shadowContent != null) {
            shadowContent.distanceAnimation.setValueCallback(layoutNode2);
        } else if (obj == LottieProperty.DROP_SHADOW_BLUR && shadowContent != null) {
            shadowContent.blurRadiusAnimation.setValueCallback(layoutNode2);
        }
    }

    @Override // unnamed.AnimatedLayer
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RectF rectF2 = this.tempRect;
            // tempRect is cleared before each child so bounds from the previous child cannot leak
            // into this union.
            rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((AnimatedLayer) arrayList.get(size)).getBounds(rectF2, this.layerMatrix, true);
            rectF.union(rectF2);
        }
    }

    @Override // unnamed.AnimatedLayer
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
        boolean z;
        Canvas canvas2;
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;
        ShadowContent shadowContent = this.matteAnimator;
        // z2 is true only when no shadow was passed in and no shadow animator exists.
        boolean z2 = shadowStyle == null && shadowContent == null;
        com.airbnb.lottie.ufb1d lottieDrawable = this.lottieDrawable;
        // An offscreen layer is used for partial alpha with more than one child, or when a shadow
        // is involved; each case also requires a boolean on the drawable.
        if ((lottieDrawable.ۦ && this.layers.size() > 1 && i != 255) || (!z2 && lottieDrawable.เ)) {
            z = true;
        } else {
            z = false;
        }
        // Offscreen, children draw at full alpha 255, and the real alpha i is applied once when
        // the layer is composited through layerPaint. Example: with i = 128 and two overlapping
        // children, both draw opaque offscreen and the group then blends at 128, so the children
        // do not show through each other.
        int i2 = z ? 255 : i;
        if (shadowContent != null) {
            // The animator's shadow replaces whatever style the parent passed in.
            shadowStyle = shadowContent.getShadow(matrix, i2);
        }
        boolean z3 = this.clipToCompositionBounds;
        LayerModel layerModel = this.layerModel;
        RectF rectF = this.contentBounds;
        // With clipping off, the root "__container" layer uses the union of its children's bounds
        // instead of a fixed rectangle, so content outside the composition is not cut.
        if (!z3 && "__container".equals(layerModel.name)) {
            rectF.setEmpty();
            for (AnimatedLayer animatedLayer : (ArrayList<AnimatedLayer>) this.layers) {
                RectF rectF2 = this.childBounds;
                animatedLayer.getBounds(rectF2, matrix, true);
                rectF.union(rectF2);
            }
        } else {
            // Otherwise the clip rectangle is built from two layer model values and mapped into
            // canvas space by matrix.
            rectF.set(0.0f, 0.0f, layerModel.startFrame, layerModel.timeStretch);
            matrix.mapRect(rectF);
        }
        LayerCompositor layerCompositor = this.layerCompositor;
        if (z) {
            BitmapCompressor bitmapCompressor = this.layerPaint;
            bitmapCompressor.format = null;
            bitmapCompressor.quality = i;
            // A shadow with visible alpha is put on the offscreen paint and then cleared, so it is
            // applied once to the composite and the children do not each draw it.
            if (shadowStyle != null) {
                if (Color.alpha(shadowStyle.color) > 0) {
                    bitmapCompressor.format = shadowStyle;
                } else {
                    bitmapCompressor.format = null;
                }
                shadowStyle = null;
            }
            canvas2 = layerCompositor.beginLayer(canvas, rectF, bitmapCompressor);
        } else {
            canvas2 = canvas;
        }
        canvas.save();
        // clipRect returns false when the clip becomes empty, and then no child is drawn.
        if (canvas.clipRect(rectF)) {
            for (int size = this.layers.size() - 1; size >= 0; size--) {
                ((AnimatedLayer) this.layers.get(size)).draw(canvas2, matrix, i2, shadowStyle);
            }
        }
        if (z) {
            layerCompositor.endLayer();
        }
        canvas.restore();
        AsyncUpdates asyncUpdates2 = LottieConstants.ASYNC_UPDATES;
    }

    @Override // unnamed.AnimatedLayer
    public final void resolveKeyPath(NodeChain nodeChain, int i, ArrayList arrayList, NodeChain nodeChain2) {
        int i2 = 0;
        while (true) {
            ArrayList arrayList2 = this.layers;
            if (i2 < arrayList2.size()) {
                ((AnimatedLayer) arrayList2.get(i2)).resolveChildKeyPath(nodeChain, i, arrayList, nodeChain2);
                i2++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.AnimatedLayer
    public final void setCachingEnabled(boolean z) {
        super.setCachingEnabled(z);
        for (AnimatedLayer animatedLayer : (ArrayList<AnimatedLayer>) this.layers) {
            // The caching flag reaches every direct child, and nested CompositionLayer children
            // pass it on to deeper levels.
            animatedLayer.setCachingEnabled(z);
        }
    }

    @Override // unnamed.AnimatedLayer
    public final void setProgress(float f) {
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;
        this.progress = f;
        super.setProgress(f);
        BaseKeyframeAnimation baseKeyframeAnimation = this.timeRemapping;
        LayerModel layerModel = this.layerModel;
        if (baseKeyframeAnimation != null) {
            LottieComposition lottieComposition = this.lottieDrawable.ᐟ;
            // The added 0.01 keeps the divisor above zero when the start and end frames are equal.
            float frameSpan = lottieComposition.endFrame - lottieComposition.startFrame + 0.01f;
            float startFrame = layerModel.composition.startFrame;
            // The remapped value times the frame rate gives a frame, which is shifted by the start
            // frame and divided by the span. Example: value 2.0, frameRate 30, start 0 and end 100
            // give (60 - 0) / 100.01, about 0.6.
            f = (((Float) baseKeyframeAnimation.getValue()).floatValue() * layerModel.composition.frameRate - startFrame) / frameSpan;
        }
        if (this.timeRemapping == null) {
            float outFrame = layerModel.outFrame;
            LottieComposition composition = layerModel.composition;
            // Without remapping, the fraction is shifted by outFrame over the composition length.
            // Example: outFrame 10 in a 0 to 100 composition subtracts 0.1.
            f -= outFrame / (composition.endFrame - composition.startFrame);
        }
        // A zero duration is skipped to avoid dividing by zero, and the root "__container" layer
        // is never scaled. Example: 0.5 with duration 2 becomes 0.25.
        if (layerModel.duration != 0.0f && !"__container".equals(layerModel.name)) {
            f /= layerModel.duration;
        }
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((AnimatedLayer) arrayList.get(size)).setProgress(f);
        }
        AsyncUpdates asyncUpdates2 = LottieConstants.ASYNC_UPDATES;
    }
}
