/*
 * Graphics-layer lambda for a bottom sheet. Applied to a GraphicsLayerScope, it calls one of two
 * static helpers in BottomSheetScaffoldKt with the stored SheetState: one for kind 0 and the other
 * for any other value.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetOffsetLambda implements Function1 {
    public final int kind;
    public final SheetState sheetState;

    public SheetOffsetLambda(SheetState sheetState, int i) {
        this.kind = i;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope transformEffect = (GraphicsLayerScope) obj;
        switch (this.kind) {
            case 0: return BottomSheetScaffoldKt.ᐡ(this.sheetState, transformEffect);
            default: return BottomSheetScaffoldKt.יִ(this.sheetState, transformEffect);
        }
    }
}
