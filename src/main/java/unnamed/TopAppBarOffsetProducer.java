/*
 * Float producer that reads a value from a top app bar override scope, either the single-row or
 * the two-row kind depending on the kind set at construction.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class TopAppBarOffsetProducer implements FloatProducer {
    public final int kind;
    public final Object scope;

    public TopAppBarOffsetProducer(Object obj, int i) {
        this.kind = i;
        this.scope = obj;
    }

    @Override
    public final float invoke() {
        // Kind 0 casts the stored scope to the single-row scope type, and any other kind expects a
        // two-row scope, so a mismatched scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.ᐪ((SingleRowTopAppBarOverrideScope) this.scope);
            default:
                return DefaultTwoRowsTopAppBarOverride.ᔇ((TwoRowsTopAppBarOverrideScope) this.scope);
        }
    }
}
