/*
 * Function2 wrapper that binds an Alignment.Horizontal and, on invoke, forwards it with the two
 * call arguments to one of five Arrangement or WrapContentElement.Companion helpers, picked by a
 * selector fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HorizontalArrangementLambda implements Function2 {
    /**
     * Values 0 to 3 pick the Arrangement helpers; any other value, negatives included, takes the
     * default branch.
     */
    public final int selector;

    public final Alignment.Horizontal alignment;

    public HorizontalArrangementLambda(Alignment.Horizontal horizontal, int i) {
        this.selector = i;
        this.alignment = horizontal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0 to 3 need an Integer and a LayoutDirection; the default branch needs an
        // IntSize and a LayoutDirection. Mismatched types throw ClassCastException.
        switch (this.selector) {
            case 0:
                return Arrangement.ᐡ(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 1:
                return Arrangement.יּ(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 2:
                return Arrangement.Absolute.難經本義(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 3:
                return Arrangement.Absolute.יּ(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            default:
                // static companion helper, reached through a typed null reference
                return ((WrapContentElement.Companion) null).難經本義(this.alignment, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
