/*
 * Packages a modifier, a Function1 content argument and recomposition flags as a two-argument
 * function taking a Composer and an int. On invoke it dispatches on kind to one of three
 * composable calls.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction implements Function2 {
    public final Function1 content;
    public final Modifier modifier;
    public final int changedFlags;
    public final int kind;

    /**
     * This constructor always sets kind 2, which falls to the default branch and calls
     * FocusViewComposable.
     */
    public ComposableFunction(int i, Function1 function1, Modifier modifier) {
        this.kind = 2;
        this.content = function1;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                return CanvasKt.יִ(this.modifier, this.content, this.changedFlags, composer, ((Integer) obj2).intValue());
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClipboardScreenKt.InnerClipboardScreen(this.modifier, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                QrCodeScreenKt.FocusViewComposable(this.modifier, this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
        }
    }

    /**
     * Any kind other than 0 or 1 reaches the default branch.
     */
    public ComposableFunction(Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = function1;
        this.changedFlags = i;
    }
}
