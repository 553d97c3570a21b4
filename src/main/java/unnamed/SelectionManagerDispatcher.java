/*
 * Serves nine different one-argument callbacks from a single Function1 class, chosen by kind. Each
 * branch casts the argument to the type it expects, unboxing Long or Boolean where needed. It then
 * passes the value with the manager to a static helper on SelectionManager, or on
 * SelectionContainerKt for kind 0, and returns the helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerDispatcher implements Function1 {
    /**
     * Fixed at construction; any value from 8 upward takes the default branch.
     */
    public final int kind;
    public final SelectionManager manager;

    public SelectionManagerDispatcher(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SelectionContainerKt.ᒽ(this.manager, (DisposableEffectScope) obj);
            case 1:
                // Unboxing throws NullPointerException on null, and an argument of another type
                // throws ClassCastException.
                long longValue = ((Long) obj).longValue();
                return SelectionManager.ᴸ(this.manager, longValue);
            case 2:
                long longValue2 = ((Long) obj).longValue();
                return SelectionManager.ᵋ(this.manager, longValue2);
            case 3:
                return SelectionManager.יִ(this.manager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.ᵀ(this.manager, (FocusState) obj);
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return SelectionManager.יּ(this.manager, booleanValue);
            case 6:
                return SelectionManager.ᴶ(this.manager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.ᵗ(this.manager, (Selection) obj);
            default:
                long longValue3 = ((Long) obj).longValue();
                return SelectionManager.ᐟ(this.manager, longValue3);
        }
    }
}
