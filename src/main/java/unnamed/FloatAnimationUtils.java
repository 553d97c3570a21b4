/*
 * Static helpers over Compose FloatAnimationSpec. velocityOf and vectorize hold the logic, and
 * callVelocityOf and callVectorize just delegate to them. toVectorizedSpec instead defers to the
 * spec's own vectorize method.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public abstract class FloatAnimationUtils {
    public static float callVelocityOf(FloatAnimationSpec floatAnimationSpec, float f, float f2, float f3) {
        return velocityOf(floatAnimationSpec, f, f2, f3);
    }

    public static VectorizedFloatAnimationSpec callVectorize(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return vectorize(floatAnimationSpec, twoWayConverter);
    }

    public static float velocityOf(FloatAnimationSpec floatAnimationSpec, float f, float f2, float f3) {
        // The spec's total duration is computed from the start value, target and start velocity,
        // then passed back in as the play time. The result is therefore the velocity at the moment
        // the animation ends.
        return floatAnimationSpec.getVelocityFromNanos(floatAnimationSpec.getDurationNanos(f, f2, f3), f, f2, f3);
    }

    public static VectorizedAnimationSpec toVectorizedSpec(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return floatAnimationSpec.vectorize(twoWayConverter);
    }

    public static VectorizedFloatAnimationSpec vectorize(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        // The spec is wrapped directly, and the converter argument takes no part in the result.
        return new VectorizedFloatAnimationSpec<>(floatAnimationSpec);
    }
}
