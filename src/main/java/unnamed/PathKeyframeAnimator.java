/*
 * Turns keyframe progress into a point along the keyframe's Path. A value callback may answer
 * first. Otherwise a null path gives the keyframe's start value, and a real path is measured and
 * sampled at progress times length. The PathMeasure, the pos and tan buffers and the returned
 * PointF are shared fields, reused on each call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimator extends ListWrapperBase {
    /**
     * Keyframe whose path pathMeasure currently holds; setPath runs again only when a different
     * keyframe arrives.
     */
    public PathKeyframe cachedKeyframe;
    public final PointF currentPoint = new PointF();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] pos = new float[2];
    public final float[] tan = new float[2];

    public PathKeyframeAnimator(ArrayList list) {
        super(list);
    }

    @Override // unnamed.ListWrapperBase
    public final Object getValueForKeyframe(Keyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        LayoutNode2 layoutNode2 = this.valueCallback;
        // The callback is asked only when endValue is set; a null answer falls through to the
        // path.
        if (layoutNode2 != null && keyframe.endValue != null) {
            PointF pointF =
                    (PointF)
                            layoutNode2.getValue(
                                    pathKeyframe.startPoint,
                                    pathKeyframe.endValue,
                                    (PointF) pathKeyframe.startValue,
                                    (PointF) pathKeyframe.endPoint,
                                    getLinearProgress(),
                                    f,
                                    this.duration);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PathKeyframe pathKeyframe2 = this.cachedKeyframe;
        PathMeasure pathMeasure = this.pathMeasure;
        if (pathKeyframe2 != pathKeyframe) {
            pathMeasure.setPath(path, false);
            this.cachedKeyframe = pathKeyframe;
        }
        float length = pathMeasure.getLength();
        // getPosTan pins the distance to the path, so progress outside 0 to 1 is carried on along
        // the tangent. For length 100 and f 1.2, the distance is 120, giving the end point plus
        // the tangent times 20.
        float f2 = f * length;
        float[] fArr = this.pos;
        float[] fArr2 = this.tan;
        pathMeasure.getPosTan(f2, fArr, fArr2);
        float f3 = fArr[0];
        float f4 = fArr[1];
        // This same PointF is overwritten on every call, so a caller that keeps a result must copy
        // it.
        PointF pointF2 = this.currentPoint;
        pointF2.set(f3, f4);
        if (f2 < 0.0f) {
            pointF2.offset(fArr2[0] * f2, fArr2[1] * f2);
        } else if (f2 > length) {
            float f5 = fArr2[0];
            float f6 = f2 - length;
            pointF2.offset(f5 * f6, fArr2[1] * f6);
        }
        return pointF2;
    }
}
