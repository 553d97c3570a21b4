/*
 * Combines a pair of functions into one single-argument function. invoke passes both functions and
 * the argument to one of four static helpers, chosen by kind. The helpers are in Compose snapshot,
 * snapshot-observer and text-context-menu code.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class ForwardingFunction1 implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final int kind;

    public ForwardingFunction1(int i, Function1 function1, Function1 function2) {
        this.kind = i;
        this.first = function1;
        this.second = function2;
    }

@Override
    public final Object invoke(Object o) {
        // Any kind other than 0, 1 or 2 takes the last branch. That branch requires the argument
        // to be a TraversableNode, or the cast throws.
        switch (this.kind) {
            case 0:
                return SnapshotKt.יּ(first, second, o);
            case 1:
                return SnapshotKt.難經本義(first, second, o);
            case 2 /* observer */ :
                return SnapshotObserverKt.難經本義(first, second, o);
            default:
                return TextContextMenuModifierKt.難經本義(first, second, (TraversableNode) o);
        }
    }
}
