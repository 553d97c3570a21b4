package unnamed;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverflowPlacer implements Function1 {
    public final int kind;
    public final ArrayList items;
    public final List extraItems;

    /**
     * extraItems is taken as an ArrayList but stored as a List. Both lists are kept by reference,
     * so changes the caller makes later are seen at placement time.
     */
    public OverflowPlacer(ArrayList items, ArrayList extraItems, int kind) {
        this.kind = kind;
        this.items = items;
        this.extraItems = extraItems;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                List list = this.extraItems;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
                return OverflowMeasurePolicy.難經本義(this.items, list, scope);
            }
            default: {
                List list = this.extraItems;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
                return OverflowMeasurePolicy.יִ(this.items, list, scope);
            }
        }
    }
}
