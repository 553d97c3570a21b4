/*
 * One Function2 that Compose can call back to redraw either of two composables; the constructor
 * that ran fixes variant, and invoke reads the shared fields for that case.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CanvasContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final Function1 onDraw;
    public final int flags;

    public CanvasContent(Modifier modifier, String str, Function1 function1, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.label = str;
        this.onDraw = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 comes from the first constructor and forwards the caller's int unchanged to
        // the CanvasKt function; variant 1 comes from the second constructor and ignores that int.
        switch (this.variant) {
            case 0:
                return CanvasKt.難經本義(this.modifier, this.label, this.onDraw, this.flags, (Composer) obj, ((Number) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Bit 0 is Compose's force flag, so the dialog is redrawn even when its inputs
                // look unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HCaptchaDialogs.hCaptchaDialog(this.modifier, this.label, this.onDraw, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public CanvasContent(String str, Function1 function1, Modifier modifier, int i) {
        this.variant = 1;
        this.label = str;
        this.onDraw = function1;
        this.modifier = modifier;
        this.flags = i;
    }
}
