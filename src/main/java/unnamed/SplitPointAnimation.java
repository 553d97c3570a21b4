/*
 * Animates a point whose x and y come from two separate float animations. setProgress drives both
 * axis animations, caches their values in currentPoint and notifies listeners. Reads build the
 * point from an axis curve evaluated on the current keyframe when one is set, and from the cached
 * axis value otherwise, into one reused PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public final FloatValueAnimation xAnimation;
    public final FloatValueAnimation yAnimation;
    public final PointF currentPoint = new PointF();
    public final PointF tempPoint = new PointF();
    public LayoutNode2 xCurve;
    public LayoutNode2 yCurve;

    public SplitPointAnimation(FloatValueAnimation xAnimation, FloatValueAnimation yAnimation) {
        // The base receives no keyframes of its own; all timing lives in the two axis animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;

        // Fills currentPoint from the axis animations at once, using the inherited progress value,
        // so a read made before any later setProgress already has a point.
        setProgress(progress);
    }

    @Override
    public final PointF getValue() {
        return this.computeValue();
    }

    /**
     * Ignores the keyframe and fraction it is given, because the value depends only on the state
     * of the axis animations.
     */
    @Override
    public final PointF getValueForKeyframe(Keyframe<PointF> keyframe, float p) {
        return computeValue();
    }

    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);

        currentPoint.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());

        // Every registered listener is cast to Task2 and run on each call, even when progress is
        // unchanged; a listener of any other type throws ClassCastException.
        for (int i = 0; i < listeners.size(); i++) {
            ((Task2) listeners.get(i)).execute();
        }
    }

    public final PointF computeValue() {
        Float xValue = null;
        if (xCurve != null) {
            Keyframe keyframe = xAnimation.getCurrentKeyframe();
            if (keyframe != null) {
                Float endValue = keyframe.endValue;
                float startValue = keyframe.startValue;
                // A keyframe with no end value evaluates from its start value to that same start
                // value.
                xValue = (Float) xCurve.evaluate(
                        startValue,
                        endValue == null ? startValue : endValue.floatValue(),
                        (Float) keyframe.tangentIn,
                        (Float) keyframe.tangentOut,
                        xAnimation.getInterpolatedProgress(),
                        xAnimation.getLinearProgress(),
                        xAnimation.progress
                );
            }
        }

        Float yValue = null;
        if (yCurve != null) {
            Keyframe keyframe = yAnimation.getCurrentKeyframe();
            if (keyframe != null) {
                Float endValue = keyframe.endValue;
                float startValue = keyframe.startValue;
                yValue = (Float) yCurve.evaluate(
                        startValue,
                        endValue == null ? startValue : endValue.floatValue(),
                        (Float) keyframe.tangentIn,
                        (Float) keyframe.tangentOut,
                        yAnimation.getInterpolatedProgress(),
                        yAnimation.getLinearProgress(),
                        yAnimation.progress
                );
            }
        }

        // Example: with no x curve, currentPoint (3, 7) and a y curve yielding 5, x comes from the
        // cache and y from the curve, giving (3, 5). Callers that keep the result must copy it.
        if (xValue == null) {
            this.tempPoint.set(currentPoint.x, 0.0f);
        } else {
            this.tempPoint.set(xValue, 0.0f);
        }

        if (yValue == null) {
            this.tempPoint.set(this.tempPoint.x, currentPoint.y);
        } else {
            this.tempPoint.set(this.tempPoint.x, yValue);
        }

        return tempPoint;
    }
}
