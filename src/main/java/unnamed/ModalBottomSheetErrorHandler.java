/*
 * Callback that passes its sheet state, its action and the received value, cast to Throwable, into
 * one of two ModalBottomSheetKt functions.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalBottomSheetErrorHandler
implements Function1 {
    public final int kind;
    public final SheetState sheetState;
    public final Function0 action;

    public ModalBottomSheetErrorHandler(SheetState sheetState, Function0 action, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object error) {
        // Kind 0 selects the first function; any other kind, not just 1, selects the second. An
        // argument that is not a Throwable fails the cast with ClassCastException.
        switch(this.kind) {
            case 0:
                return ModalBottomSheetKt.ı(this.sheetState, this.action, (Throwable)error);
            default:
                return ModalBottomSheetKt.ᴶ(this.sheetState, this.action, (Throwable)error);
        }
    }
}
