/*
 * Compose semantics lambda for a RangeSliderState. It forwards the enabled flag, the slider state
 * and the range callback, together with the receiver, to one of two SliderKt helpers.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SliderSemanticsLambda implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final RangeSliderState rangeSliderState;
    public final Callback range;

    public SliderSemanticsLambda(boolean enabled, RangeSliderState rangeSliderState, Callback callback, int i) {
        this.kind = i;
        this.enabled = enabled;
        this.rangeSliderState = rangeSliderState;
        this.range = callback;
    }

    /**
     * The argument must be a SemanticsPropertyReceiver, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Callback callback = this.range;
                SemanticsPropertyReceiver sem = (SemanticsPropertyReceiver) obj;
                // Kind 0 uses the first helper. Every other kind goes to the second helper on the
                // default branch, with the same arguments in the same order.
                return SliderKt.ᔇ(this.enabled, this.rangeSliderState, callback, sem);
            default:
                Callback callback2 = this.range;
                SemanticsPropertyReceiver sem2 = (SemanticsPropertyReceiver) obj;
                return SliderKt.ᐪ(this.enabled, this.rangeSliderState, callback2, sem2);
        }
    }
}
