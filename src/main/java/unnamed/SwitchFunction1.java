/*
 * Bundles eleven one-argument functions, chosen by kind, and each passes a captured receiver and
 * the call's argument to a library helper. The argument is cast to whatever its branch needs: an
 * Integer for the lazy layout kinds, or a Function1, Triple, NavDestination or SearchSpecs. An
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import org.kodein.di.SearchDSL;
import org.kodein.di.SearchSpecs;
import org.kodein.di.bindings.ArgSetBinding;
import org.kodein.di.internal.DITreeImpl;

public final class SwitchFunction1 implements Function1 {
    // selects which function invoke() applies with the captured receiver
    public final int kind;
    public final Object receiver;

    /**
     * The receiver is the first parameter and kind the second.
     */
    public SwitchFunction1(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ArgSetBinding.難經本義(this.receiver, (Function1) obj);
            case 1:
                return ComposerImpl.יּ(this.receiver, obj);
            case 2:
                return DITreeImpl.ᐟ(this.receiver, (Triple) obj);
            case 3:
                // Kinds 3 to 8 pass the Integer before the receiver, the reverse of the other
                // branches.
                return LazyGridIntervalContent.יּ((Integer) obj, this.receiver);
            case 4:
                return LazyGridIntervalContent.ᐡ((Integer) obj, this.receiver);
            case 5:
                return LazyListIntervalContent.יִ((Integer) obj, this.receiver);
            case 6:
                return LazyListIntervalContent.難經本義((Integer) obj, this.receiver);
            case 7:
                return LazyStaggeredGridIntervalContent.難經本義((Integer) obj, this.receiver);
            case 8:
                return LazyStaggeredGridIntervalContent.יּ((Integer) obj, this.receiver);
            case 9:
                return NavGraphImpl.יִ(this.receiver, (NavDestination) obj);
            // Any kind above 9 or below 0 lands here and needs a SearchSpecs argument.
            default:
                return SearchDSL.難經本義(this.receiver, (SearchSpecs) obj);
        }
    }
}
