/*
 * A predicate bound to one NavControllerImpl. It tests a NavDestination with one of two static
 * controller methods, chosen by variant, and boxes the boolean result.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationPredicate implements Function1 {
    public final int variant;
    public final NavControllerImpl navController;

    public NavDestinationPredicate(NavControllerImpl navControllerImpl, int kind) {
        this.variant = kind;
        this.navController = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(NavControllerImpl.ᵋ(this.navController, (NavDestination) obj));
            default:
                // Any variant other than 0 takes this branch.
                return Boolean.valueOf(NavControllerImpl.ᐪ(this.navController, (NavDestination) obj));
        }
    }
}
