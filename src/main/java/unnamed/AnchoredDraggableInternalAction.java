/*
 * Same shape as the foundation variant, but for the material3 internal AnchoredDraggableState,
 * with three static helpers selectable through kind.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableInternalAction implements Function0 {
    /** Selects which target this instance forwards to. */
    public final int kind;

    public final AnchoredDraggableState state;

    public AnchoredDraggableInternalAction(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 pick their own helper, and any other value, negatives included, falls
        // through to the third.
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState.難經本義(this.state);
            case 1:
                return AnchoredDraggableState.ᐪ(this.state);
            default:
                return AnchoredDraggableState.יּ(this.state);
        }
    }
}
