/*
 * Captures one value and exposes it as a Function1 that passes the captured value, together with
 * the call argument, to a static helper chosen by selector.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

public final class u141f implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * Holds a MovableContentStateReference for selector 0 and a MutableScatterSet otherwise.
     */
    public final Object ᐡ;

    public u141f(Object firstArg, int selector) {
        this.ᐟ = selector;
        this.ᐡ = firstArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (ᐟ) {
            case 0:
                return NestedContentMap.難經本義((MovableContentStateReference) ᐡ, (NestedMovableContent) arg);

            default:
                // arg is passed here without a cast, unlike branch 0, which needs a
                // NestedMovableContent.
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.ᐟ((MutableScatterSet) ᐡ, arg);
        }
    }
}
