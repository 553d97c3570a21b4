/*
 * Function0 that reads one integer from a captured PagerState and returns it boxed as an Integer.
 * kind picks the reader: kinds 0 and 1 use LazyLayoutPagerKt helpers, and kind 2 and every other
 * value use PagerState helpers.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerPageIndex implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    /**
     * The reader is chosen by kind each time invoke runs, so one class serves several pager
     * getters.
     */
    public PagerPageIndex(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentPage;
        switch (this.kind) {
            case 0:
                currentPage = LazyLayoutPagerKt.ᐡ(this.pagerState);
                break;
            case 1:
                currentPage = LazyLayoutPagerKt.難經本義(this.pagerState);
                break;
            case 2:
                currentPage = PagerState.難經本義(this.pagerState);
                break;
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                currentPage = PagerState.יִ(this.pagerState);
                break;
        }
        return Integer.valueOf(currentPage);
    }
}
