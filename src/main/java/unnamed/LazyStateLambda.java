/*
 * Function0 that calls a factory in LazyGridStateKt or LazyListStateKt with the stored index,
 * scroll offset and prefetch strategy and returns the result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateLambda implements Function0 {
    public final int kind0;
    public final int initialIndex;
    public final int initialScrollOffset;
    /**
     * Stored as Object. For kind0 0 it must be a LazyGridPrefetchStrategy and otherwise a
     * LazyListPrefetchStrategy, or the cast in invoke throws ClassCastException.
     */
    public final Object prefetchStrategy;

    public LazyStateLambda(int initialIndex, int initialScrollOffset, int kind, Object prefetchStrategy) {
        this.kind0 = kind;
        this.initialIndex = initialIndex;
        this.initialScrollOffset = initialScrollOffset;
        this.prefetchStrategy = prefetchStrategy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind0) {
            case 0:
                return LazyGridStateKt.ᐡ(this.initialIndex, this.initialScrollOffset, (LazyGridPrefetchStrategy) this.prefetchStrategy);
            default:
                return LazyListStateKt.יִ(this.initialIndex, this.initialScrollOffset, (LazyListPrefetchStrategy) this.prefetchStrategy);
        }
    }
}
