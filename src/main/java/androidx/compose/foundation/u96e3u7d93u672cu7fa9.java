/*
 * Captures two values and joins them with the call argument in a three-argument static call, which
 * turns that call into a one-argument Function1.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class u96e3u7d93u672cu7fa9 implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    public final Object ᐡ;
    public final Object ᐪ;

    /**
     * For selector 0, firstArg must be a Function1 and secondArg an AndroidExternalSurfaceState.
     * For any other selector they must be a Placeable and a MarqueeModifierNode.
     */
    public u96e3u7d93u672cu7fa9(int selector, Object firstArg, Object secondArg) {
        this.ᐟ = selector;
        this.ᐡ = firstArg;
        this.ᐪ = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (ᐟ) {
            case 0:
                // The Context from arg goes last in the call, after both captured values.
                return AndroidExternalSurface_androidKt.難經本義((Function1) ᐡ, (AndroidExternalSurfaceState) ᐪ, (Context) arg);

            default:
                return MarqueeModifierNode.יִ((Placeable) ᐡ, (MarqueeModifierNode) ᐪ, (Placeable.PlacementScope) arg);
        }
    }
}
