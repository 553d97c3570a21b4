/*
 * Two static entry points return the same end velocity; getEndVelocity forwards to
 * computeEndVelocity, which asks the spec first for its duration and then for its velocity at that
 * time.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public abstract class VelocityCalculator {

    // Velocity at the end of the animation's full duration.
    public static AnimationVector computeEndVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // The same initial value, target value and initial velocity go to both calls, so the
        // duration and the velocity describe one animation.
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }

    public static AnimationVector getEndVelocity(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return computeEndVelocity(vectorizedAnimationSpec, animationVector, animationVector2, animationVector3);
    }
}
