/*
 * Function1 over argument names. Each call checks a String against the stored Bundle with a
 * NavDeepLink helper for kind 0, or a NavDestinationImpl helper for any other kind, and returns
 * the boxed boolean.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class NavArgumentPredicate implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public NavArgumentPredicate(int i, Bundle bundle) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(NavDeepLink.ᔇ(this.bundle, (String) obj));
            default:
                return Boolean.valueOf(NavDestinationImpl.難經本義(this.bundle, (String) obj));
        }
    }
}
