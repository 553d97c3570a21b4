/*
 * Adapts one stored Function1 into several Compose callbacks, with kind choosing the branch. Most
 * branches cast the argument to the type that branch expects and hand it, together with the stored
 * function, to a Compose library helper.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaDispatcher2 implements Function1 {

    public final int kind;
    public final Function1 function;

    public ComposeLambdaDispatcher2(final Function1 function,
                                    final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object arg) {
        // Kind must match the argument's runtime type, otherwise the cast in that branch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return SearchBarDefaults.ᴸ(function, (FocusState) arg);
            // Kind 1 calls the function only for its side effect and returns the argument
            // unchanged, so the caller gets back exactly what it passed in.
            case 1:
                function.invoke(arg);
                return arg;
            case 2:
                return SliderKt.ᗮ(function, (SliderRange) arg);
            case 3:
                return SnapshotKt.יִ(function, (SnapshotIdSet) arg);
            case 4:
                return SuspendAnimationKt.ᒽ(function, (Long) arg);
            default:
                SwipeToDismissBoxState.Companion companion = null;
                return companion.יּ((SwipeToDismissBoxValue) arg, function);
        }
    }
}
