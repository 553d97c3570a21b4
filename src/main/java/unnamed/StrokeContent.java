/*
 * Draws an animated Lottie stroke. The constructor sets up a stroke Paint and builds keyframe
 * animations for opacity, width, dash pattern, optional dash offset and optional blur. It adds
 * each one to the base layer and registers itself as a listener; execute, its listener hook,
 * invalidates the drawable. setContents groups the following path providers into buckets, each
 * with an optional trim path; getBounds and draw walk those buckets, and draw samples every
 * animation into the paint before stroking. onValueChanged swaps in callback-driven values for
 * opacity, width, color filter or blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent implements Task2, KeyPathElement, DrawingContent {
    public ColorKeyframeAnimation colorFilterAnimation;
    public final com.airbnb.lottie.ufb1d drawable;
    /**
     * One slot per dash animation, sized at construction and refilled on each draw, so the number
     * of dash values never changes.
     */
    public final float[] dashPatternValues;
    public final AnimatedLayer baseLayer;
    /**
     * Kept in the constructor list's order; draw treats even indexes as dashes and odd indexes as
     * gaps.
     */
    public final ArrayList dashPatternAnimations;
    /**
     * pathMeasure, linePath, segmentPath and bounds are scratch objects shared by getBounds and
     * draw; each use resets or overwrites them first.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path linePath = new Path();
    public final Path segmentPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Filled by setContents with ItemBucket objects, each holding PathProviders and a trim path
     * that may be null.
     */
    public final ArrayList contentGroups = new ArrayList();
    public final CompatPaint paint = new CompatPaint(1, 0);
    public final IntegerKeyframeAnimation opacityAnimation;
    public final ListWrapper2 widthAnimation;
    /**
     * Null when no offset resolver was given; draw then uses a dash phase of 0.
     */
    public final ListWrapper2 offsetAnimation;
    /**
     * Created in the constructor only when the layer has a blur, or later by onValueChanged.
     */
    public BaseKeyframeAnimation blurAnimation;
    /**
     * Last radius applied by draw; the mask filter is replaced only when the radius differs from
     * this.
     */
    public float previousBlurRadius = 0.0f;

    /**
     * cap, join and the float configure the paint. collectionFactory yields opacity,
     * listTypeResolver yields width, arrayList holds one resolver per dash value, and
     * offsetResolver may be null.
     */
    public StrokeContent(com.airbnb.lottie.ufb1d drawable, AnimatedLayer baseLayer, Paint.Cap cap, Paint.Join join, float f, CollectionFactory collectionFactory, ListTypeResolver listTypeResolver, ArrayList arrayList, ListTypeResolver offsetResolver) {
        this.drawable = drawable;
        this.baseLayer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(f);
        this.opacityAnimation = (IntegerKeyframeAnimation) collectionFactory.create();
        this.widthAnimation = listTypeResolver.create();
        if (offsetResolver == null) {
            this.offsetAnimation = null;
        } else {
            this.offsetAnimation = offsetResolver.create();
        }
        this.dashPatternAnimations = new ArrayList(arrayList.size());
        this.dashPatternValues = new float[arrayList.size()];
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            this.dashPatternAnimations.add(((ListTypeResolver) arrayList.get(i2)).create());
        }
        // Every animation created here is both added to the base layer and given this object as
        // listener.
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i3 = 0; i3 < this.dashPatternAnimations.size(); i3++) {
            baseLayer.addAnimation((BaseKeyframeAnimation) this.dashPatternAnimations.get(i3));
        }
        if (this.offsetAnimation != null) {
            baseLayer.addAnimation(this.offsetAnimation);
        }
        this.opacityAnimation.addListener(this);
        this.widthAnimation.addListener(this);
        while (i < arrayList.size()) {
            ((BaseKeyframeAnimation) this.dashPatternAnimations.get(i)).addListener(this);
            i++;
        }
        if (this.offsetAnimation != null) {
            this.offsetAnimation.addListener(this);
        }
        // The stroke's blur follows the layer's blur value, built from the same resolver.
        if (baseLayer.getBlur() != null) {
            this.blurAnimation = ((ListTypeResolver) baseLayer.getBlur().value).create();
            this.blurAnimation.addListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
    }

    /**
     * Any listened animation change ends here and causes the owning drawable to be invalidated.
     */
    @Override
    public final void execute() {
        this.drawable.invalidateSelf();
    }

    /**
     * The first list is only searched for an individually applied trim path; the second list
     * supplies the paths and their per-bucket trims.
     */
    @Override
    public final void setContents(List list, List list2) {
        ArrayList arrayList = (ArrayList) list;
        TrimPathContent2 trimPathContent2;
        TrimPathContent2 trimPathContent22 = null;
        // Walking backwards and overwriting on each match, the loop ends holding the matching trim
        // path with the lowest index.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            NamedOperation namedOperation = (NamedOperation) arrayList.get(size);
            if ((namedOperation instanceof TrimPathContent2) && (trimPathContent2 = (TrimPathContent2) namedOperation).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                trimPathContent22 = trimPathContent2;
            }
        }
        if (trimPathContent22 != null) {
            trimPathContent22.attachTo(this);
        }
        ItemBucket itemBucket = null;
        // From the end, each individual trim path closes the open bucket and opens one it owns;
        // path providers join the open bucket, opening one with the shared trim (possibly null) if
        // none is open. Example: [P1, T, P2] yields bucket{shared: P2}, then bucket{T: P1}.
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            NamedOperation namedOperation2 = (NamedOperation) list2.get(size2);
            if ((namedOperation2 instanceof TrimPathContent2) && ((TrimPathContent2) namedOperation2).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                if (itemBucket != null) {
                    this.contentGroups.add(itemBucket);
                }
                itemBucket = new ItemBucket((TrimPathContent2) namedOperation2);
                ((TrimPathContent2) namedOperation2).attachTo(this);
            } else if (namedOperation2 instanceof PathProvider) {
                if (itemBucket == null) {
                    itemBucket = new ItemBucket(trimPathContent22);
                }
                itemBucket.items.add((PathProvider) namedOperation2);
            }
        }
        // The last open bucket is not added inside the loop, so it is added here.
        if (itemBucket != null) {
            this.contentGroups.add(itemBucket);
        }
    }

    @Override
    public final void resolveKeyPath(NodeChain keyPath, int depth, ArrayList accumulator, NodeChain partialKeyPath) {
        MathUtils2.resolveKeyPath(keyPath, depth, accumulator, partialKeyPath, this);
    }

    /**
     * Unions every bucket's path transformed by matrix, ignoring trims, then widens the box by
     * half the current stroke width plus one unit per side; width 4 gives a margin of 2 + 1 = 3.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;
        this.linePath.reset();
        for (int i = 0; i < this.contentGroups.size(); i++) {
            ItemBucket itemBucket = (ItemBucket) this.contentGroups.get(i);
            for (int i2 = 0; i2 < itemBucket.items.size(); i2++) {
                this.linePath.addPath(((PathProvider) itemBucket.items.get(i2)).getPath(), matrix);
            }
        }
        this.linePath.computeBounds(this.bounds, false);
        float value = this.widthAnimation.getFloatValue();
        float f = value / 2.0f;
        this.bounds.set(this.bounds.left - f, this.bounds.top - f, this.bounds.right + f, this.bounds.bottom + f);
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        AsyncUpdates asyncUpdates2 = LottieConstants.ASYNC_UPDATES;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha, ShadowStyle shadow) {
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;
        // Maps two fixed points through matrix into a pooled array; if they land on the same x or
        // the same y, nothing is drawn.
        float[] fArr = (float[]) LottieUtils.tempPathPool.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        matrix.mapPoints(fArr);
        if (fArr[0] == fArr[2] || fArr[1] == fArr[3]) {
            return;
        }
        // Opacity is a 0–100 percentage that scales parentAlpha before MathUtils2.clamp; opacity
        // 50 with parentAlpha 200 gives 100.
        float intValue = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        this.paint.setAlpha(MathUtils2.clamp((int) (parentAlpha * intValue)));
        this.paint.setStrokeWidth(this.widthAnimation.getFloatValue());
        // A zero or negative width stops here, after alpha has already been written to the paint.
        if (this.paint.getStrokeWidth() <= 0.0f) {
            return;
        }
        // Even slots, the dashes, are floored at 1 and odd slots, the gaps, at 0.1, so [0.5, 0, 3,
        // 2] becomes [1, 0.1, 3, 2]. The offset animation, when present, supplies the phase.
        if (!this.dashPatternAnimations.isEmpty()) {
            for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
                this.dashPatternValues[i2] = ((Float) ((BaseKeyframeAnimation) this.dashPatternAnimations.get(i2)).getValue()).floatValue();
                if (i2 % 2 == 0) {
                    if (this.dashPatternValues[i2] < 1.0f) {
                        this.dashPatternValues[i2] = 1.0f;
                    }
                } else if (this.dashPatternValues[i2] < 0.1f) {
                    this.dashPatternValues[i2] = 0.1f;
                }
            }
            this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, this.offsetAnimation == null ? 0.0f : ((Float) this.offsetAnimation.getValue()).floatValue()));
            AsyncUpdates asyncUpdates3 = LottieConstants.ASYNC_UPDATES;
        }
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }
        // Zero clears the mask filter. An unchanged radius keeps the current filter. Otherwise the
        // layer's cached filter is reused when its radius matches, or a new one is built with half
        // the radius; radius 10 gives a filter of 5.
        if (this.blurAnimation != null) {
            float floatValue = (Float) this.blurAnimation.getValue();
            if (floatValue == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (floatValue != this.previousBlurRadius) {
                // the layer caches one blur filter for the last radius it was built with
                BlurMaskFilter blurMaskFilter;
                if (this.baseLayer.blurMaskFilterRadius == floatValue) {
                    blurMaskFilter = this.baseLayer.blurMaskFilter;
                } else {
                    blurMaskFilter = this.baseLayer.blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    this.baseLayer.blurMaskFilterRadius = floatValue;
                }
                this.paint.setMaskFilter(blurMaskFilter);
            }
            this.previousBlurRadius = floatValue;
        }
        // The shadow gets the opacity fraction scaled to 0–255 without parentAlpha: opacity 50
        // gives 127.
        if (shadow != null) {
            shadow.applyShadow((int) (255.0f * intValue), this.paint);
        }
        // Concatenating matrix lets paths be added untransformed below; save and restore leave the
        // canvas matrix as the caller had it.
        canvas.save();
        canvas.concat(matrix);
        for (int i3 = 0; i3 < this.contentGroups.size(); i3++) {
            ItemBucket itemBucket = (ItemBucket) this.contentGroups.get(i3);
            TrimPathContent2 trimPathContent2 = itemBucket.trimPath;
            if (trimPathContent2 != null) {
                AsyncUpdates asyncUpdates4 = LottieConstants.ASYNC_UPDATES;
                this.linePath.reset();
                for (int size = itemBucket.items.size() - 1; size >= 0; size--) {
                    this.linePath.addPath(((PathProvider) itemBucket.items.get(size)).getPath());
                }
                // Start and end are percentages and offset is in degrees, so 360 shifts by one
                // full path length.
                float floatValue2 = ((Float) trimPathContent2.startAnim.getValue()).floatValue() / 100.0f;
                float floatValue3 = ((Float) trimPathContent2.endAnim.getValue()).floatValue() / 100.0f;
                float floatValue4 = ((Float) trimPathContent2.offsetAnim.getValue()).floatValue() / 360.0f;
                // A start below 1% together with an end above 99% counts as untrimmed, and the
                // whole combined path is drawn.
                if (floatValue2 < 0.01f && floatValue3 > 0.99f) {
                    canvas.drawPath(this.linePath, this.paint);
                    AsyncUpdates asyncUpdates5 = LottieConstants.ASYNC_UPDATES;
                } else {
                    // PathMeasure reports one contour at a time, so the total adds the length of
                    // every contour.
                    this.pathMeasure.setPath(this.linePath, false);
                    float length = this.pathMeasure.getLength();
                    while (this.pathMeasure.nextContour()) {
                        length += this.pathMeasure.getLength();
                    }
                    // f is the offset in length units, f2 the trim start, and min the trim end,
                    // capped one unit short of a full length past the start. Example: length 200,
                    // start 25%, end 75%, offset 0 gives f2 = 50 and min = min(150, 249) = 150.
                    float f = floatValue4 * length;
                    float f2 = (floatValue2 * length) + f;
                    float min = Math.min((floatValue3 * length) + f, (f2 + length) - 1.0f);
                    float f3 = 0.0f;
                    // Each item is measured alone, with f3 the length already passed. An item
                    // wholly inside the range is drawn whole, a partly covered one is trimmed to
                    // fractions of its own length, and the first branch covers an end past the
                    // total that wraps to the start. Continuing with two 100-long items, the first
                    // is trimmed to 0.5–1.0 and the second to 0–0.5.
                    for (int size2 = itemBucket.items.size() - 1; size2 >= 0; size2--) {
                        this.segmentPath.set(((PathProvider) itemBucket.items.get(size2)).getPath());
                        this.pathMeasure.setPath(this.segmentPath, false);
                        float length2 = this.pathMeasure.getLength();
                        if (min > length && min - length < f3 + length2 && f3 < min - length) {
                            LottieUtils.trimPath(this.segmentPath, f2 > length ? (f2 - length) / length2 : 0.0f, Math.min((min - length) / length2, 1.0f), 0.0f);
                            canvas.drawPath(this.segmentPath, this.paint);
                        } else if (!(f3 + length2 < f2) && !(f3 > min)) {
                            if (f3 + length2 <= min && f2 < f3) {
                                canvas.drawPath(this.segmentPath, this.paint);
                            } else {
                                LottieUtils.trimPath(this.segmentPath, f2 < f3 ? 0.0f : (f2 - f3) / length2, min > f3 + length2 ? 1.0f : (min - f3) / length2, 0.0f);
                                canvas.drawPath(this.segmentPath, this.paint);
                            }
                        }
                        // f3 also advances past skipped items, so later items keep their true
                        // position along the path.
                        f3 += length2;
                    }
                    AsyncUpdates asyncUpdates6 = LottieConstants.ASYNC_UPDATES;
                }
            } else {
                // Without a trim path, the bucket's paths are combined in reverse order and
                // stroked in one call.
                AsyncUpdates asyncUpdates7 = LottieConstants.ASYNC_UPDATES;
                this.linePath.reset();
                for (int size3 = itemBucket.items.size() - 1; size3 >= 0; size3--) {
                    this.linePath.addPath(((PathProvider) itemBucket.items.get(size3)).getPath());
                }
                AsyncUpdates asyncUpdates8 = LottieConstants.ASYNC_UPDATES;
                canvas.drawPath(this.linePath, this.paint);
            }
        }
        canvas.restore();
        AsyncUpdates asyncUpdates9 = LottieConstants.ASYNC_UPDATES;
    }

    /**
     * Keys are compared by identity; each recognised key routes the callback to one animation. The
     * key matching Integer.valueOf(4) drives opacity.
     */
    @Override
    public void onValueChanged(LayoutNode2 callback, Object value) {
        PointF pointF = PropertyKeys.POINT;
        if (value == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        if (value == PropertyKeys.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilter = PropertyKeys.COLOR_FILTER;
        // A color filter always gets a new animation; any earlier one is removed from the layer
        // first, so only one stays registered.
        if (value == colorFilter) {
            if (this.colorFilterAnimation != null) {
                this.baseLayer.removeAnimation(this.colorFilterAnimation);
            }
            this.colorFilterAnimation = new ColorKeyframeAnimation(callback, null);
            this.colorFilterAnimation.addListener(this);
            this.baseLayer.addAnimation(this.colorFilterAnimation);
            return;
        }
        // An existing blur animation takes the callback directly; otherwise a new one is created
        // and registered like the color filter.
        if (value == PropertyKeys.BLUR_RADIUS) {
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(callback);
                return;
            }
            this.blurAnimation = new ColorKeyframeAnimation(callback, null);
            this.blurAnimation.addListener(this);
            this.baseLayer.addAnimation(this.blurAnimation);
        }
    }
}
