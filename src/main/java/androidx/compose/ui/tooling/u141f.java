/*
 * Captures one value and exposes it as a Function1. Both the captured value and the argument are
 * cast for the chosen selector before a static helper on ShadowViewInfo_androidKt is called.
 */
package androidx.compose.ui.tooling;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class u141f implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * For selector 0 this is a LinkedHashMap and arg must be a ShadowViewInfo. For any other
     * selector it is a ShadowViewInfo and arg must be a Pair.
     */
    public final Object ᐡ;

    public u141f(Object capturedValue, int selector) {
        this.ᐟ = selector;
        this.ᐡ = capturedValue;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (ᐟ) {
            case 0:
                return ShadowViewInfo_androidKt.難經本義((LinkedHashMap) ᐡ, (ShadowViewInfo) arg);

            default:
                return ShadowViewInfo_androidKt.יִ((ShadowViewInfo) ᐡ, (Pair) arg);
        }
    }
}
