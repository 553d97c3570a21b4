/*
 * Keeps values captured during a measure pass. When Compose calls it with a
 * Placeable.PlacementScope, it passes them with that scope to a static placement routine. Kind 0
 * holds a Placeable array, a ColumnMeasurePolicy and an int array of positions; kind 1 holds two
 * ArrayLists and a SegmentedButtonContentMeasurePolicy. Fields are typed Object and cast back in
 * invoke, so a kind's fields only work when set by that kind's constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Placement callback shared by two measure policies; kind selects which one is invoked
public final class PlacementFunction implements Function1 {
    public final int kind;
    /**
     * An array of Placeable for kind 0, an ArrayList for kind 1.
     */
    public final Object first;
    public final int index;
    public final int offset;
    /**
     * An int array for kind 0, a second ArrayList for kind 1.
     */
    public final Object second;
    public final Object policy;
    public final MeasureScope scope;

    /**
     * Sets kind 0; invoke later casts first to Placeable[], policy to ColumnMeasurePolicy and
     * second to int[].
     */
    public PlacementFunction(Placeable[] placeables, ColumnMeasurePolicy columnMeasurePolicy, int index, int offset, MeasureScope measureScope, int[] positions) {
        this.kind = 0;
        this.first = placeables;
        this.policy = columnMeasurePolicy;
        this.index = index;
        this.offset = offset;
        this.scope = measureScope;
        this.second = positions;
    }

    /**
     * Sets kind 1; invoke later casts both lists back to ArrayList and policy to
     * SegmentedButtonContentMeasurePolicy.
     */
    public PlacementFunction(ArrayList firstList, MeasureScope measureScope, SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy, int index, ArrayList secondList, int offset) {
        this.kind = 1;
        this.first = firstList;
        this.scope = measureScope;
        this.policy = segmentedButtonContentMeasurePolicy;
        this.index = index;
        this.second = secondList;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The argument must be a Placeable.PlacementScope; anything else throws
                // ClassCastException.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                Placeable[] placeables = (Placeable[]) this.first;
                ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) this.policy;
                return ColumnMeasurePolicy.難經本義(placeables, columnMeasurePolicy, this.index, this.offset, this.scope, (int[]) this.second, placementScope);
            // Any kind other than 0 takes the segmented-button path, and its routine takes the
            // fields in a different order than the column one.
            default:
                Placeable.PlacementScope buttonScope = (Placeable.PlacementScope) arg;
                return SegmentedButtonContentMeasurePolicy.難經本義((ArrayList) this.first, this.scope, (SegmentedButtonContentMeasurePolicy) this.policy, this.index, (ArrayList) this.second, this.offset, buttonScope);
        }
    }
}
