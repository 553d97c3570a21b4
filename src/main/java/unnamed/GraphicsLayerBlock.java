/*
 * A one-argument function applied to a GraphicsLayerScope that forwards the stored enabled flag
 * and block to a Material3 helper: kind 0 goes to NavigationBarKt.ᐡ and any other kind to
 * NavigationRailKt.יִ.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Function0 block;

    public GraphicsLayerBlock(boolean enabled, int kind, Function0 block) {
        this.kind = kind;
        this.enabled = enabled;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope argument is cast without a check, so anything other than a GraphicsLayerScope
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                Function0 barBlock = this.block;
                return NavigationBarKt.ᐡ(this.enabled, barBlock, (GraphicsLayerScope) obj);
            default:
                Function0 railBlock = this.block;
                return NavigationRailKt.יִ(this.enabled, railBlock, (GraphicsLayerScope) obj);
        }
    }
}
