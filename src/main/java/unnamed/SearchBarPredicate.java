/*
 * Zero-argument function that returns a boolean from one of two SearchBarKt checks on an
 * Animatable, chosen by mode. Mode 0 calls ː and any other mode calls ᐟ. The result is boxed
 * because invoke returns Object.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class SearchBarPredicate implements Function0 {
    public final int mode;
    public final Animatable animatable;

    public SearchBarPredicate(Animatable animatable, int mode) {
        this.mode = mode;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (mode) {
            case 0:
                z = SearchBarKt.ː(animatable);
                break;
            default:
                z = SearchBarKt.ᐟ(animatable);
                break;
        }
        return z;
    }
}
