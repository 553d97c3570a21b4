/*
 * Wraps a call to one of four ModalBottomSheetKt functions in a no-argument Function0. Each
 * function receives the stored sheet state and scope.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public final class ModalSheetInvoker implements Function0 {

    public final ModalBottomSheetState sheetState;

    public final int mode;

    public final SheetScope scope;

    public ModalSheetInvoker(ModalBottomSheetState modalBottomSheetState, SheetScope sheetScope, int i) {
        this.mode = i;
        this.sheetState = modalBottomSheetState;
        this.scope = sheetScope;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 each select their own function. Every other mode value, including
        // negatives, falls through to the default one.
        switch (this.mode) {
            case 0:
                return ModalBottomSheetKt.ᐟ(this.sheetState, this.scope);
            case 1:
                return ModalBottomSheetKt.ᐪ(this.sheetState, this.scope);
            case 2:
                return ModalBottomSheetKt.ᵋ(this.sheetState, this.scope);
            default:
                return ModalBottomSheetKt.ᐡ(this.sheetState, this.scope);
        }
    }
}
