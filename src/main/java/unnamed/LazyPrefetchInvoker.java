/*
 * Function object that holds a LazyLayoutCacheWindow and, when invoked with a List, forwards both
 * to a companion method of either LazyGridState or LazyListState, chosen by the variant fixed at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyPrefetchInvoker implements Function1 {
    // 0 = grid state, otherwise list state
    public final int variant;
    public final LazyLayoutCacheWindow window;

    public LazyPrefetchInvoker(LazyLayoutCacheWindow lazyLayoutCacheWindow, int i) {
        this.variant = i;
        this.window = lazyLayoutCacheWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List, or the cast throws ClassCastException before either
        // companion method is reached.
        switch (this.variant) {
            case 0:
                return ((LazyGridState.Companion) null).ᐟ(this.window, (List) obj);
            default:
                return ((LazyListState.Companion) null).יִ(this.window, (List) obj);
        }
    }
}
