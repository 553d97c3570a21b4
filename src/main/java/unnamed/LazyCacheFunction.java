/*
 * Zero-argument function that, when invoked, passes the stored cache window, index and scroll
 * offset to a Compose lazy-layout helper and returns its result; kind 0 uses the grid helper, any
 * other kind the list helper.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyCacheFunction implements Function0 {
    public final int kind;
    public final LazyLayoutCacheWindow window;
    public final int index;
    public final int scrollOffset;

    /**
     * Argument order differs from field order: the first int is the index, the second the scroll
     * offset, the third the kind.
     */
    public LazyCacheFunction(LazyLayoutCacheWindow lazyLayoutCacheWindow, int i, int i2, int i3) {
        this.kind = i3;
        this.window = lazyLayoutCacheWindow;
        this.index = i;
        this.scrollOffset = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                int i2 = this.scrollOffset;
                return LazyGridStateKt.יִ(this.window, i, i2);
            default:
                int i3 = this.index;
                int i4 = this.scrollOffset;
                return LazyListStateKt.難經本義(this.window, i3, i4);
        }
    }
}
