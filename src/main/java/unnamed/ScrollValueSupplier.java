/*
 * A lazy Float supplier that reads one of two values from a ScrollNode, chosen by a kind fixed at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollValueSupplier implements Function0 {
    public final int kind;
    public final ScrollNode node;

    public ScrollValueSupplier(ScrollNode scrollNode, int i) {
        this.kind = i;
        this.node = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 uses the first accessor; every other kind uses the second. Each call reads the
        // node afresh and boxes the result.
        switch (this.kind) {
            case 0:
                return Float.valueOf(ScrollNode.難經本義(this.node));
            default:
                return Float.valueOf(ScrollNode.יּ(this.node));
        }
    }
}
