/*
 * Supplier that boxes an int read from a flow row overflow scope by one of two static functions.
 * The mode fixed at construction picks the function.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class OverflowCountSupplier implements Function0 {
    public final int mode;
    public final FlowRowOverflowScopeImpl scope;

    public OverflowCountSupplier(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl, int i) {
        this.mode = i;
        this.scope = flowRowOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 uses the first function and any other value uses the second.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(FlowRowOverflowScopeImpl.難經本義(this.scope));
            default:
                return Integer.valueOf(FlowRowOverflowScopeImpl.יִ(this.scope));
        }
    }
}
