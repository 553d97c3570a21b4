/*
 * A capture-free Function1 that sends its argument to one of two static helpers: a
 * Placeable.PlacementScope for selector 0 and a Long for any other selector.
 */
package androidx.compose.foundation;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class u14bd implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;

    public u14bd(int selector) {
        this.ᐟ = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (ᐟ) {
            case 0:
                return ImageKt$Image$1$1.難經本義((Placeable.PlacementScope) arg);

            // arg is cast to Long here, so a boxed value of another type throws
            // ClassCastException.
            default:
                return MagnifierNode$onAttach$1.יִ((Long) arg);
        }
    }
}
