/*
 * A no-argument factory that returns the result of one of three Compose lazy-layout state helpers,
 * passing them a stored initial index and scroll offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {

    public final int initialIndex;
    public final int initialScrollOffset;

    public final int kind;
    public LazyStateFactory(final int initialIndex, final int initialScrollOffset, final int kind) {
        super();
        this.kind = kind;
        this.initialIndex = initialIndex;
        this.initialScrollOffset = initialScrollOffset;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls LazyGridStateKt, 1 calls LazyListStateKt, and any other value calls
        // LazyStaggeredGridStateKt, each with the same two stored ints.
        switch (kind) {
            case 0: {
                return LazyGridStateKt.難經本義(initialIndex, initialScrollOffset);
            }
            case 1: {
                return LazyListStateKt.יּ(initialIndex, initialScrollOffset);
            }
            default: {
                return LazyStaggeredGridStateKt.難經本義(initialIndex, initialScrollOffset);
            }
        }
    }
}
