/*
 * Binds a CombinedClickableNode into a Function1 over Offset, so three different pointer callbacks
 * can share one class and differ only by selector.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class u142a implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    public final CombinedClickableNode ᐡ;

    public u142a(CombinedClickableNode node, int selector) {
        this.ᐟ = selector;
        this.ᐡ = node;
    }

    @Override
    public final Object invoke(Object arg) {
        // All three branches call static methods on the same holder class, passing the same node
        // and the Offset cast from arg. A selector outside 0 and 1 chooses the third method.
        switch (ᐟ) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.יִ(ᐡ, (Offset) arg);

            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.יּ(ᐡ, (Offset) arg);

            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.難經本義(ᐡ, (Offset) arg);
        }
    }
}
