/*
 * Reads the captured Transition's current segment on each call, so the value is taken at invoke
 * time rather than when the function is built.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

/* Inline lambda */
public final class TransitionSegmentGetter implements Function0 {
    
    public final Transition transition;
    
    public TransitionSegmentGetter(Transition transition) {
        this.transition = transition;
    }
    
    @Override
    public final Object invoke() {
        return this.transition.getSegment();
    }
}
