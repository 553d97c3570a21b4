/*
 * A callback taking an IntSize and Constraints for one of two Material 3 components, chosen by
 * constructor; invoke forwards them with the captured booleans and state to a SwipeToDismissBoxKt
 * or WideNavigationRailKt function.
 */
package unnamed;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class SwipeDismissContent implements Function2 {
    public final int variant;
    public final boolean vertical;
    public final boolean reverse;
    /**
     * Either a SwipeToDismissBoxState (variant 0) or a ModalWideNavigationRailState (variant 1);
     * the cast in invoke relies on variant matching the constructor.
     */
    public final Object state;

    public SwipeDismissContent(SwipeToDismissBoxState swipeToDismissBoxState, boolean z, boolean z2) {
        this.variant = 0;
        this.state = swipeToDismissBoxState;
        this.vertical = z;
        this.reverse = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
             return SwipeToDismissBoxKt.יּ((SwipeToDismissBoxState) this.state, this.vertical, this.reverse, (IntSize) obj, (Constraints) obj2);
            default:
                ModalWideNavigationRailState modalWideNavigationRailState = (ModalWideNavigationRailState) this.state;
                // This variant passes the two booleans before the state, the reverse of the swipe
                // variant.
                return WideNavigationRailKt.ᗮ(this.vertical, this.reverse, modalWideNavigationRailState, (IntSize) obj, (Constraints) obj2);
        }
    }

    public SwipeDismissContent(boolean z, boolean z2, ModalWideNavigationRailState modalWideNavigationRailState) {
        this.variant = 1;
        this.vertical = z;
        this.reverse = z2;
        this.state = modalWideNavigationRailState;
    }
}
