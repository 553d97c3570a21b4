/*
 * Interpolates Float values through a wrapped FloatEvaluator and flushes any result under 0.1 to
 * exactly zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    /**
     * Must be assigned before the first evaluate call.
     */
    public FloatEvaluator floatEvaluator;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Start and end must be Float objects; negative results are also under 0.1 and return
        // zero.
        float result = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // values below 0.1 snap to zero
        if (result < 0.1f) {
            return 0.0f;
        } else {
            return result;
        }
    }
}
