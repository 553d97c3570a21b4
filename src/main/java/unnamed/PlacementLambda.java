/*
 * Captures the measured pieces of a navigation item. When invoked with a Placeable.PlacementScope,
 * it hands them to a placement helper: kind 0 uses BottomNavigationKt.ᐪ and any other kind uses
 * NavigationRailKt.ᒽ. The stored values are passed through unchanged, in constructor order.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    
	public final int kind, indexA, indexB, indexC;
    public final float weight;
    public final Placeable placeable, placeable2;
    public final int widthA, widthB;

    /**
     * kind is the last parameter, while the others keep the order the helpers expect. Several
     * neighbours share type int, so reordering them would swap values silently; for example, i4
     * becomes widthA.
     */
    public PlacementLambda(float weight, Placeable placeable, int i, int i2, int i3, Placeable placeable2, int i4, int i5, int i6) {
        this.kind = i6;
        this.weight = weight;
        this.placeable = placeable;
        this.indexA = i;
        this.indexB = i2;
        this.indexC = i3;
        this.placeable2 = placeable2;
        this.widthA = i4;
        this.widthB = i5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
        	case 0: {
                return BottomNavigationKt.ᐪ(this.weight, this.placeable, this.indexA, this.indexB, this.indexC, this.placeable2, this.widthA, this.widthB, (Placeable.PlacementScope) obj);
            }
            default: {
                return NavigationRailKt.ᒽ(this.weight, this.placeable, this.indexA, this.indexB, this.indexC, this.placeable2, this.widthA, this.widthB, (Placeable.PlacementScope) obj);
            }
        }
    }
}
