/*
 * Adapts static AnimationSearch helpers to a one-argument Kotlin function. The type code fixed at
 * construction picks the helper that receives the bound search together with the argument. The
 * argument is first cast to the type that helper takes.
 */
package unnamed;

import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;

import kotlin.jvm.functions.Function1;

public final class AnimationSearchFunction implements Function1 {
    /**
     * Codes 0 to 6 each have their own case; any other value, 7 included, falls to the
     * InfiniteTransitionSearchInfo helper.
     */
    public final int type;
    public final AnimationSearch search;

    public AnimationSearchFunction(AnimationSearch animationSearch, int i) {
        this.type = i;
        this.search = animationSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen code fails with ClassCastException at the
        // cast, before any helper runs; case 0 passes the argument uncast.
        switch (this.type) {
            case 0:
                return AnimationSearch.ᔈ(this.search, obj);
            case 1:
                return AnimationSearch.יּ(this.search, (TargetBasedAnimation) obj);
            case 2:
                return AnimationSearch.ᒽ(this.search, (DecayAnimation) obj);
            case 3:
                return AnimationSearch.יִ(this.search, (Transition) obj);
            case 4:
                return AnimationSearch.ᐟ(this.search, (Transition) obj);
            case 5:
                return AnimationSearch.難經本義(this.search, (Transition) obj);
            case 6:
                return AnimationSearch.ᔇ(this.search, (AnimationSearch.AnimateXAsStateSearchInfo) obj);
            default:
                return AnimationSearch.ᐪ(this.search, (AnimationSearch.InfiniteTransitionSearchInfo) obj);
        }
    }
}
