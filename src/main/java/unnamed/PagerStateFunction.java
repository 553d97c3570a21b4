/*
 * Binds a PagerState into a one-argument function. The mode fixed at construction picks which of
 * two static PagerState helpers receives the state and the argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateFunction implements Function1 {
    public final int mode;
    public final PagerState pagerState;

    public PagerStateFunction(PagerState pagerState, int i) {
        this.mode = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PagerState pagerState = this.pagerState;
        // Mode 0 expects a Float and unboxes it. Every other mode expects a NestedPrefetchScope,
        // so an argument of the wrong type fails with a ClassCastException.
        switch (this.mode) {
            case 0:
                final float fFloatValue = ((Float) obj).floatValue();
                return PagerState.יּ(pagerState, fFloatValue);
            default:
                return PagerState.ᐟ(pagerState, (NestedPrefetchScope) obj);
        }
    }
}
