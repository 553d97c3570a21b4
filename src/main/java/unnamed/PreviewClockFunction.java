/*
 * Adapts one of two static PreviewAnimationClock callbacks to a Kotlin one-argument function,
 * binding the transition and the clock at construction and passing the call's argument through.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.jvm.functions.Function1;

public final class PreviewClockFunction implements Function1 {
    public final PreviewAnimationClock clock;
    public final int mode;
    public final Transition transition;

    public PreviewClockFunction(Transition transition, PreviewAnimationClock previewAnimationClock, int i) {
        this.mode = i;
        this.transition = transition;
        this.clock = previewAnimationClock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 selects the first static helper; any other mode value selects the second, with
        // the same transition, clock and argument.
        switch (this.mode) {
            case 0:
                return PreviewAnimationClock.יִ(this.transition, this.clock, obj);
            default:
                return PreviewAnimationClock.יּ(this.transition, this.clock, obj);
        }
    }
}
