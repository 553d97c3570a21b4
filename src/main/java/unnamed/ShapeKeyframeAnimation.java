/*
 * Produces the Path for a point between two shape keyframes. getValueForKeyframe blends the start
 * and end shapes, control point by control point, into the reused tempShape. When
 * trimPathModifiers is set, the result then passes through each modifier from last to first, and
 * any non-zero modifier value replaces sharp corners with curves in that modifier's cachedShape.
 * The final shape is written into tempPath, which is returned unless a valueCallback is set; in
 * that case the callback gets paths of the raw start and end shapes and returns the Path to use.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Created together on first use with a callback and refilled on each call. They hold the
     * unmodified start and end shapes.
     */
    public Path cachedPath;
    public Path cachedPathOther;
    /**
     * Applied in reverse list order, and each modifier's output becomes the next one's input.
     */
    public ArrayList trimPathModifiers;

    /**
     * Reused for every returned Path when no callback is set, so a caller that holds it sees it
     * change on the next evaluation.
     */
    public final Path tempPath;

    /**
     * Reusable target for the blend. Its curve list is grown or shrunk in place to match the
     * keyframes.
     */
    public final ShapeData tempShape;

    public ShapeKeyframeAnimation(List list) {
        super(list);
        this.tempShape = new ShapeData();
        this.tempPath = new Path();
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object getValueForKeyframe(Keyframe keyframe, float f) {
        // startValue must be non-null. A missing endValue makes the end shape equal the start
        // shape, which gives the same shape at any fraction.
        ShapeData shapeData = (ShapeData) keyframe.startValue;
        ShapeData endShapeData = (ShapeData) keyframe.endValue;
        ShapeData shapeData2 = endShapeData;
        if (shapeData2 == null) {
            shapeData2 = shapeData;
        }
        ShapeData shapeData3 = this.tempShape;
        ArrayList arrayList = shapeData3.curves;
        if (shapeData3.initialPoint == null) {
            shapeData3.initialPoint = new PointF();
        }
        shapeData3.closed = shapeData.closed || shapeData2.closed;
        ArrayList arrayList2 = shapeData.curves;
        ArrayList arrayList3 = shapeData2.curves;
        // Mismatched curve counts are only logged. The blend then uses the smaller count and drops
        // the extra curves of the longer shape: with 5 and 4 curves, 4 are blended.
        if (arrayList2.size() != arrayList3.size()) {
            LottieLog.warn("Curves must have the same number of control points. Shape 1: " + arrayList2.size() + "\tShape 2: " + arrayList3.size());
        }
        int iMin = Math.min(arrayList2.size(), arrayList3.size());
        // Curve objects are added or removed at the end of the list, so the reusable list holds
        // exactly iMin entries before blending.
        if (arrayList.size() < iMin) {
            for (int size = arrayList.size(); size < iMin; size++) {
                arrayList.add(new CubicCurve());
            }
        } else if (arrayList.size() > iMin) {
            for (int size2 = arrayList.size() - 1; size2 >= iMin; size2--) {
                arrayList.remove(arrayList.size() - 1);
            }
        }
        PointF pointF = shapeData.initialPoint;
        PointF pointF2 = shapeData2.initialPoint;
        shapeData3.setInitialPoint(MathUtils2.lerp(pointF.x, pointF2.x, f), MathUtils2.lerp(pointF.y, pointF2.y, f));
        // For each curve, control1, control2 and vertex are blended per axis between the matching
        // start and end curves by the fraction f.
        for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
            CubicCurve cubicCurve = (CubicCurve) arrayList2.get(size3);
            CubicCurve cubicCurve2 = (CubicCurve) arrayList3.get(size3);
            PointF pointF3 = cubicCurve.control1;
            PointF pointF4 = cubicCurve.control2;
            PointF pointF5 = cubicCurve.vertex;
            PointF pointF6 = cubicCurve2.control1;
            PointF pointF7 = cubicCurve2.control2;
            PointF pointF8 = cubicCurve2.vertex;
            CubicCurve cubicCurve3 = (CubicCurve) arrayList.get(size3);
            float fLerp = MathUtils2.lerp(pointF3.x, pointF6.x, f);
            float fLerp2 = MathUtils2.lerp(pointF3.y, pointF6.y, f);
            cubicCurve3.control1.set(fLerp, fLerp2);
            CubicCurve cubicCurve4 = (CubicCurve) arrayList.get(size3);
            float fLerp3 = MathUtils2.lerp(pointF4.x, pointF7.x, f);
            float fLerp4 = MathUtils2.lerp(pointF4.y, pointF7.y, f);
            cubicCurve4.control2.set(fLerp3, fLerp4);
            CubicCurve cubicCurve5 = (CubicCurve) arrayList.get(size3);
            float fLerp5 = MathUtils2.lerp(pointF5.x, pointF8.x, f);
            float fLerp6 = MathUtils2.lerp(pointF5.y, pointF8.y, f);
            cubicCurve5.vertex.set(fLerp5, fLerp6);
        }
        List list = this.trimPathModifiers;
        if (list != null) {
            for (int size4 = list.size() - 1; size4 >= 0; size4--) {
                ShapeData shapeData4 = shapeData3;
                TrimPathModifier trimPathModifier = (TrimPathModifier) this.trimPathModifiers.get(size4);
                // Rounding corners needs more than two curves and a non-zero value from the
                // modifier's animation. Otherwise the shape passes through unchanged.
                if (shapeData4.curves.size() > 2) {
                    ShapeData shapeData5 = shapeData4;
                    float fFloatValue = (Float) trimPathModifier.valueAnimation.getValue();
                    if (fFloatValue != 0.0f) {
                        boolean z = shapeData5.closed;
                        ArrayList arrayList4 = shapeData5.curves;
                        int size5 = 0;
                        // First pass counts the output curves. A sharp corner, where the previous
                        // control2 and this control1 both sit on the corner point, needs two
                        // curves; any other point needs one. A closed square with four sharp
                        // corners gives 8.
                        for (int size6 = arrayList4.size() - 1; size6 >= 0; size6--) {
                            CubicCurve cubicCurve6 = (CubicCurve) arrayList4.get(size6);
                            CubicCurve cubicCurve7 = (CubicCurve) arrayList4.get(TrimPathModifier.wrapIndex(size6 - 1, arrayList4.size()));
                            // On an open path the first curve starts at initialPoint, and there is
                            // no incoming control point.
                            PointF pointF9 = (size6 == 0 && !z) ? shapeData5.initialPoint : cubicCurve7.vertex;
                            PointF pointF10 = (size6 == 0 && !z) ? pointF9 : cubicCurve7.control2;
                            PointF pointF11 = cubicCurve6.control1;
                            // The first and last points of an open path never count as corners, so
                            // each is counted once.
                            boolean z2 = (z || (size6 != 0 && size6 != arrayList4.size() - 1)) ? false : true;
                            size5 = (pointF10.equals(pointF9) && pointF11.equals(pointF9) && !z2) ? size5 + 2 : size5 + 1;
                        }
                        ShapeData shapeData6 = trimPathModifier.cachedShape;
                        // The cached output is reused while its curve count still matches and is
                        // rebuilt only when the count changes, which avoids new objects each
                        // frame.
                        if (shapeData6 == null || shapeData6.curves.size() != size5) {
                            ArrayList arrayList5 = new ArrayList(size5);
                            for (int i = 0; i < size5; i++) {
                                arrayList5.add(new CubicCurve());
                            }
                            trimPathModifier.cachedShape = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList5);
                        }
                        ShapeData shapeData7 = trimPathModifier.cachedShape;
                        shapeData7.closed = z;
                        PointF pointF12 = shapeData5.initialPoint;
                        shapeData7.setInitialPoint(pointF12.x, pointF12.y);
                        ArrayList arrayList6 = shapeData7.curves;
                        boolean z3 = shapeData5.closed;
                        int size7 = 0;
                        for (int i2 = 0; i2 < arrayList4.size(); i2++) {
                            CubicCurve cubicCurve8 = (CubicCurve) arrayList4.get(i2);
                            CubicCurve cubicCurve9 = (CubicCurve) arrayList4.get(TrimPathModifier.wrapIndex(i2 - 1, arrayList4.size()));
                            // pointF13 is the corner at the start of curve i2. pointF16 is the
                            // point before it and pointF17 the point after it, which gives the two
                            // edges to cut back.
                            CubicCurve cubicCurve10 = (CubicCurve) arrayList4.get(TrimPathModifier.wrapIndex(i2 - 2, arrayList4.size()));
                            PointF pointF13 = (i2 == 0 && !z3) ? shapeData5.initialPoint : cubicCurve9.vertex;
                            PointF pointF14 = (i2 == 0 && !z3) ? pointF13 : cubicCurve9.control2;
                            PointF pointF15 = cubicCurve8.control1;
                            PointF pointF16 = cubicCurve10.vertex;
                            PointF pointF17 = cubicCurve8.vertex;
                            boolean z4 = (z3 || (i2 != 0 && i2 != arrayList4.size() - 1)) ? false : true;
                            if (pointF14.equals(pointF13) && pointF15.equals(pointF13) && !z4) {
                                float f2 = pointF13.x - pointF16.x;
                                float f3 = pointF13.y - pointF16.y;
                                float f4 = pointF17.x - pointF13.x;
                                float f5 = pointF17.y - pointF13.y;
                                float fHypot = (float) Math.hypot(f2, f3);
                                float fHypot2 = (float) Math.hypot(f4, f5);
                                // The cut on each edge is the modifier's value as a fraction of
                                // that edge's length, capped at half so cuts from both ends of one
                                // edge cannot cross. A value of 10 on an edge 100 long gives 0.1;
                                // on an edge 12 long, 10/12 is capped to 0.5.
                                float fMin = Math.min(fFloatValue / fHypot, 0.5f);
                                float fMin2 = Math.min(fFloatValue / fHypot2, 0.5f);
                                float fScaleOffset = GraphicsUtilsKt.scaleOffset(pointF16.x, pointF13.x, fMin, pointF13.x);
                                float fScaleOffset2 = GraphicsUtilsKt.scaleOffset(pointF16.y, pointF13.y, fMin, pointF13.y);
                                float fScaleOffset3 = GraphicsUtilsKt.scaleOffset(pointF17.x, pointF13.x, fMin2, pointF13.x);
                                float fScaleOffset4 = GraphicsUtilsKt.scaleOffset(pointF17.y, pointF13.y, fMin2, pointF13.y);
                                // Each new control point lies 0.5519 of the way from its cut point
                                // toward the original corner, so the curve bends toward where the
                                // corner was.
                                float cornerInX = fScaleOffset - ((fScaleOffset - pointF13.x) * 0.5519f);
                                float cornerInY = fScaleOffset2 - ((fScaleOffset2 - pointF13.y) * 0.5519f);
                                float cornerOutX = fScaleOffset3 - ((fScaleOffset3 - pointF13.x) * 0.5519f);
                                float cornerOutY = fScaleOffset4 - ((fScaleOffset4 - pointF13.y) * 0.5519f);
                                // The previous output curve now ends at the incoming cut point,
                                // with control2 on that point as well, so that edge runs straight
                                // into the cut.
                                int iWrapIndex = TrimPathModifier.wrapIndex(size7 - 1, arrayList6.size());
                                CubicCurve cubicCurve11 = (CubicCurve) arrayList6.get(iWrapIndex);
                                CubicCurve cubicCurve12 = (CubicCurve) arrayList6.get(size7);
                                cubicCurve11.control2.set(fScaleOffset, fScaleOffset2);
                                cubicCurve11.vertex.set(fScaleOffset, fScaleOffset2);
                                // When the first point is cut, the shape's start point moves to
                                // the incoming cut point too.
                                if (i2 == 0) {
                                    shapeData7.setInitialPoint(fScaleOffset, fScaleOffset2);
                                }
                                // The output curve at size7 becomes the rounded arc to the
                                // outgoing cut point. The next output curve starts from that point
                                // with control1 on it, so two output slots are used.
                                cubicCurve12.control1.set(cornerInX, cornerInY);
                                CubicCurve cubicCurve13 = (CubicCurve) arrayList6.get(size7 + 1);
                                cubicCurve12.control2.set(cornerOutX, cornerOutY);
                                PointF pointF18 = cubicCurve12.vertex;
                                pointF18.set(fScaleOffset3, fScaleOffset4);
                                cubicCurve13.control1.set(fScaleOffset3, fScaleOffset4);
                                size7 += 2;
                            } else {
                                // A point that is not a corner is copied. The previous output
                                // curve takes the previous input curve's control2 and vertex, and
                                // the current output curve takes this curve's control1.
                                int iWrapIndex2 = TrimPathModifier.wrapIndex(size7 - 1, arrayList6.size());
                                CubicCurve cubicCurve14 = (CubicCurve) arrayList6.get(iWrapIndex2);
                                CubicCurve cubicCurve15 = (CubicCurve) arrayList6.get(size7);
                                PointF pointF19 = cubicCurve9.control2;
                                float f6 = pointF19.x;
                                float f7 = pointF19.y;
                                cubicCurve14.control2.set(f6, f7);
                                PointF pointF20 = cubicCurve9.vertex;
                                float f8 = pointF20.x;
                                float f9 = pointF20.y;
                                cubicCurve14.vertex.set(f8, f9);
                                PointF pointF21 = cubicCurve8.control1;
                                float f10 = pointF21.x;
                                float f11 = pointF21.y;
                                cubicCurve15.control1.set(f10, f11);
                                size7++;
                            }
                        }
                        // The rounded copy replaces the working shape, so the next modifier and
                        // the final path both use it.
                        shapeData3 = shapeData7;
                    }
                }
            }
        }
        Path path = this.tempPath;
        MathUtils2.applyShape(shapeData3, path);
        if (this.valueCallback == null) {
            return path;
        }
        // On the callback path tempPath is still filled but not passed on. The callback sees only
        // the raw keyframe shapes.
        if (this.cachedPath == null) {
            this.cachedPath = new Path();
            this.cachedPathOther = new Path();
        }
        MathUtils2.applyShape(shapeData, this.cachedPath);
        if (endShapeData != null) {
            MathUtils2.applyShape(endShapeData, this.cachedPathOther);
        }
        LayoutNode2 layoutNode2 = this.valueCallback;
        float f12 = keyframe.startProgress;
        float f13 = keyframe.endProgress;
        Path path2 = this.cachedPath;
        // With no end shape, both path arguments are the start path, because cachedPathOther was
        // not refilled.
        Path path3 = endShapeData == null ? path2 : this.cachedPathOther;
        // The callback gets the keyframe's progress span, both paths, the fraction, the linear
        // progress and the overall progress, and its result is returned as the Path.
        return (Path) layoutNode2.getValue(f12, f13, path2, path3, f, getLinearProgress(), this.progress);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final boolean hasSplitDimensions() {
        List list = this.trimPathModifiers;
        return (list == null || list.isEmpty()) ? false : true;
    }
}
