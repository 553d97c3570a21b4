/*
 * A zero-argument callback bound to one ContextMenuState. Kind 0 and kind 1 each pick their own
 * ContextMenu_androidKt function, and every other value picks a third; the chosen function's
 * result is returned.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.ContextMenu_androidKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuStateAdapter implements Function0 {
    public final int kind;
    public final ContextMenuState state;

    public ContextMenuStateAdapter(ContextMenuState contextMenuState, int i) {
        this.kind = i;
        this.state = contextMenuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ContextMenuState contextMenuState = this.state;
        // Only 0 and 1 are tested explicitly, so 2, negative values and larger values all take the
        // default branch.
        switch (i) {
            case 0:
                return ContextMenu_androidKt.ᐟ(contextMenuState);
            case 1:
                return ContextMenu_androidKt.難經本義(contextMenuState);
            default:
                return ContextMenu_androidKt.ᒽ(contextMenuState);
        }
    }
}
