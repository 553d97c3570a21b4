/*
 * Wraps a foundation AnchoredDraggableState as a no-argument Function0 whose invoke returns the
 * result of one of two static helpers on that state, picked by kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableAction implements Function0 {
    /** Selects which target this instance forwards to. */
    public final int kind;

    public final AnchoredDraggableState state;

    public AnchoredDraggableAction(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 is tested, so every other value, not just 1, reaches the second helper.
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState.難經本義(this.state);
            default:
                return AnchoredDraggableState.יּ(this.state);
        }
    }
}
