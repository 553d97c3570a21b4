/*
 * Exposes one float read from a PullRefreshState as a Kotlin Function0, recomputed on each invoke
 * and returned boxed.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function0;

public final class PullRefreshStateProvider implements Function0 {
    // selects which value of the state is computed
    public final int id;
    public final PullRefreshState state;

    public PullRefreshStateProvider(PullRefreshState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke() {
        float value;
        switch (this.id) {
            // Only id 0 reads through PullRefreshIndicatorKt; any other id, negative ones
            // included, reads through a static method of PullRefreshState.
            case 0:
                value = PullRefreshIndicatorKt.יּ(this.state);
                break;
            default:
                value = PullRefreshState.難經本義(this.state);
                break;
        }
        return value;
    }
}
