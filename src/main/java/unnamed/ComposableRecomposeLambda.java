/*
 * Re-runs one of two composables with a stored component, modifier and flags word each time it is
 * invoked with a Composer. Mode 0 calls the component's own Content, and any other mode calls
 * UpdateSheetContentKt.TitleText with the component as its first argument. The Integer argument is
 * unboxed, so a null throws NullPointerException, but the flags passed on come from the stored
 * changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final int mode;
    public final UpdateSheetComponentImpl component;
    public final Modifier modifier;
    public final int changed;

    public ComposableRecomposeLambda(UpdateSheetComponentImpl updateSheetComponentImpl, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.component = updateSheetComponentImpl;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0:
                num.intValue();
                // The lowest bit is ORed into the stored flags before
                // RecomposeScopeImplKt.updateChangedFlags adjusts them; the default branch does
                // the same.
                this.component.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                UpdateSheetContentKt.TitleText(this.component, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
