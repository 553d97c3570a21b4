/*
 * Holds the arguments of a Switch call and runs that call again when invoked with a composer, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxContent implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public CheckboxContent(boolean z, Function1 function, Modifier modifier, boolean z1, int i) {
        this.checked = z;
        this.onCheckedChange = function;
        this.modifier = modifier;
        this.enabled = z1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Sets the lowest bit of the stored changed flags and passes the result through
        // updateChangedFlags before the call.
        SwitchControlsKt.Switch(this.checked, this.onCheckedChange, this.modifier, this.enabled, composer,
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
