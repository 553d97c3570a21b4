/*
 * Turns a NavDeepLink into a one-argument function, with a mode number choosing its behaviour.
 * Mode 0 passes the String argument to one NavDestinationImpl helper, and every other mode passes
 * it to a second helper.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class DeepLinkMatcher implements Function1 {

    public final int mode;
    public final NavDeepLink link;

    public DeepLinkMatcher(NavDeepLink link, int mode) {
        super();
        this.mode = mode;
        this.link = link;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any mode other than 0, negative ones included, takes the default branch. The argument
        // must be a String, or the cast throws ClassCastException.
        switch (this.mode) {

            case 0:
                String route = (String) arg;
                return NavDestinationImpl.ᐟ(this.link, route);

            default:
                String deepLink = (String) arg;
                return NavDestinationImpl.יּ(this.link, deepLink);

        }
    }
}
