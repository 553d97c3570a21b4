/*
 * Adapts a `MouseSelectionObserver` to a one-argument Kotlin function. Mode 0 calls
 * `SelectionGesturesKt.ᒽ`, and any other mode calls `難經本義`. Both receive the observer and the
 * argument cast to `PointerInputChange`, and their result is returned; an argument of another type
 * throws `ClassCastException`.
 */
package unnamed;

import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class SelectionGestureFunction implements Function1 {
    public final int mode;
    public final MouseSelectionObserver observer;

    public SelectionGestureFunction(MouseSelectionObserver mouseSelectionObserver, int i) {
        this.mode = i;
        this.observer = mouseSelectionObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                return SelectionGesturesKt.ᒽ(this.observer, (PointerInputChange) object);
            default:
                return SelectionGesturesKt.難經本義(this.observer, (PointerInputChange) object);
        }
    }
}
