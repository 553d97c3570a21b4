/*
 * Binds an Alignment.Vertical and, on invoke, passes it with the two call arguments to one of four
 * Arrangement or WrapContentElement.Companion helpers chosen by a selector set at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class VerticalArrangementLambda implements Function2 {
    /**
     * Any int is accepted; values outside 0 to 2 all go to the default branch.
     */
    public final int selector;

    public final Alignment.Vertical alignment;

    public VerticalArrangementLambda(Alignment.Vertical vertical, int i) {
        this.selector = i;
        this.alignment = vertical;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 to 2 expect an Integer then a LayoutDirection; any other selector expects an
        // IntSize then a LayoutDirection, and wrong types throw ClassCastException.
        switch (this.selector) {
            case 0:
                return Arrangement.難經本義(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 1:
                return Arrangement.ᐟ(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 2:
                return Arrangement.Absolute.יִ(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            default:
                // static companion helper, reached through a typed null reference
                return ((WrapContentElement.Companion) null).יִ(this.alignment, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
