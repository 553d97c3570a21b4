/*
 * Wraps a SeekableTransitionState as a function of one Long. It forwards the unboxed value to
 * SeekableTransitionState.יּ for variant 0 and to 難經本義 for any other variant.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekTransitionFunction implements Function1 {
    public final int variant;
    public final SeekableTransitionState state;

    public SeekTransitionFunction(SeekableTransitionState seekableTransitionState, int variant) {
        this.variant = variant;
        this.state = seekableTransitionState;
    }

    @Override 
    public final Object invoke(Object obj) {
        long longValue;
        switch (this.variant) {
            case 0:
                // The argument must be a Long; any other type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                longValue = ((Long) obj).longValue();
                return SeekableTransitionState.יּ(this.state, longValue);
            default:
                longValue = ((Long) obj).longValue();
                return SeekableTransitionState.難經本義(this.state, longValue);
        }
    }
}
