/*
 * A Function0 bound to one TextDragObserver that returns the result of one of four static methods
 * on LongPressTextDragObserverKt, chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragObserverGetter implements Function0 {
    public final int variant;
    public final TextDragObserver observer;

    public TextDragObserverGetter(TextDragObserver value, int kind) {
        this.variant = kind;
        this.observer = value;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return LongPressTextDragObserverKt.ᐡ(this.observer);
        } else if (i == 1) {
            return LongPressTextDragObserverKt.難經本義(this.observer);
        } else {
            // Variants 0, 1 and 2 each have their own method; every other value, including a
            // negative one, falls to the fourth.
            if (i == 2) {
                return LongPressTextDragObserverKt.ᒽ(this.observer);
            }
            return LongPressTextDragObserverKt.ᔇ(this.observer);
        }
    }
}
