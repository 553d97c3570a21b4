/*
 * Defers a call on three floats until invoked. invoke returns AppBarKt.ᵀ's result for kind 0 and
 * AppBarKt.ۦ's result for any other kind.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;

import kotlin.jvm.functions.Function0;

public final class AppBarSizeProvider implements Function0 {
    public final int kind;
    public final float leadingProvider;
    public final float titleProvider;
    public final float trailingProvider;

    public AppBarSizeProvider(float leadingProvider, float titleProvider, float trailingProvider, int kind) {
        this.kind = kind;
        this.leadingProvider = leadingProvider;
        this.titleProvider = titleProvider;
        this.trailingProvider = trailingProvider;
    }

    /**
     * Each invoke calls the chosen function again with the same three values; nothing is cached.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppBarKt.ᵀ(leadingProvider, titleProvider, trailingProvider);
            default:
                return AppBarKt.ۦ(leadingProvider, titleProvider, trailingProvider);
        }
    }
}
