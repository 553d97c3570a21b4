/*
 * Compose placement callback that holds three Placeables with an x and y for each. When invoked
 * with a PlacementScope, it passes all of them to a layout helper on NavigationBarKt,
 * NavigationItemKt or NavigationRailKt, picked by id. The first constructor takes an explicit id
 * and orders its parameters differently from the second, which always sets id 1.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationPlacementLambda implements Function1 {
    public final int id;

    public final int thirdY;

    public final Placeable secondPlaceable;

    public final int firstX;

    public final Placeable firstPlaceable;

    public final int firstY;

    public final int secondX;

    public final Placeable thirdPlaceable;

    public final int secondY;

    public final int thirdX;

    /**
     * Parameter order differs from the field order: the second placeable comes right after the
     * first, and the third placeable comes before secondX.
     */
    public NavigationPlacementLambda(Placeable firstPlaceable, Placeable secondPlaceable, int firstX, int firstY, Placeable thirdPlaceable, int secondX, int secondY, int thirdX, int thirdY, int id) {
        this.id = id;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.thirdPlaceable = thirdPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Placeable.PlacementScope, or the cast throws ClassCastException.
        int i = this.id;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
        int y = this.thirdY;
        // Id 0 goes to NavigationBarKt, id 1 to NavigationItemKt, and any other id to
        // NavigationRailKt. Each call gets the placeables in first, second, third order, each
        // followed by its own x and y, with the scope last.
        switch (i) {
            case 0:
                return NavigationBarKt.ᔇ(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, y, placementScope);
            case 1:
                return NavigationItemKt.ᒽ(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, y, placementScope);
            default:
                return NavigationRailKt.ᐪ(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, y, placementScope);
        }
    }

    /**
     * Takes each placeable next to its coordinates and always selects the NavigationItemKt branch.
     */
    public NavigationPlacementLambda(Placeable firstPlaceable, int firstX, int firstY, Placeable secondPlaceable, int secondX, int secondY, Placeable thirdPlaceable, int thirdX, int thirdY) {
        this.id = 1;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }
}
