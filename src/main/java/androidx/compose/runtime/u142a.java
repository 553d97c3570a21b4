/*
 * Captures one value and exposes it as a Function2 taking a Set and a Snapshot. Both branches pass
 * the captured value first and the two call arguments after it.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class u142a implements Function2 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * Holds a Recomposer for selector 0. For any other selector it holds a
     * kotlinx.coroutines.channels.u96e3u7d93u672cu7fa9, and the cast in invoke fails if the type
     * does not match.
     */
    public final Object ᐡ;

    public u142a(Object firstArg, int selector) {
        this.ᐟ = selector;
        this.ᐡ = firstArg;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        switch (ᐟ) {
            case 0:
                return Recomposer$recompositionRunner$2.יִ((Recomposer) ᐡ, (Set) arg, (Snapshot) arg1);

            default:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.יִ((kotlinx.coroutines.channels.u96e3u7d93u672cu7fa9) ᐡ, (Set) arg, (Snapshot) arg1);
        }
    }
}
