/*
 * Placement callback. When invoked with a Placeable.PlacementScope, it hands its two lists, the
 * look-ahead flag and that scope to LazyGridMeasureKt.難經本義 for kind 0, or to LazyListMeasureKt.יִ
 * for any other kind, and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MeasureLambda implements Function1 {
    public final boolean isLookingAhead;
    public final List items;
    public final List extraItems;
    public final int kind;

    /**
     * kind comes from the caller without a check, so every value except 0 selects the list branch.
     */
    public MeasureLambda(List list, List list2, boolean z, int i) {
        this.kind = i;
        this.items = list;
        this.extraItems = list2;
        this.isLookingAhead = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = this.isLookingAhead;
                // The argument must be a PlacementScope, or this cast throws ClassCastException.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return LazyGridMeasureKt.難經本義(this.items, this.extraItems, z, scope);
            default:
                boolean z2 = this.isLookingAhead;
                Placeable.PlacementScope scope2 = (Placeable.PlacementScope) obj;
                return LazyListMeasureKt.יִ(this.items, this.extraItems, z2, scope2);
        }
    }
}
