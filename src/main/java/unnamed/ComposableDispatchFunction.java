/*
 * Defers one of three library composables behind a Function2 that Compose invokes with a Composer
 * and flags. Kinds 0 and 1 pass an owner, modifier, count and Function1 callback to the app bar
 * column or row helper. Kind 2 passes the TimePickerDialogDefaults receiver with a Function0
 * callback, and the count comes before the modifier.
 */
package unnamed;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchFunction implements Function2 {
    // selects which composable invoke() renders with the captured arguments
    public final int kind;
    public final Object owner;
    public final Modifier modifier;
    public final int count;
    public final AnyFunction callback;
    public final int changed;
    public final int defaultMask;

    /**
     * The kind comes from the last parameter. Any kind other than 0 or 1 reaches the default
     * branch, which casts owner to TimePickerDialogDefaults and fails for a ComposeFunction3.
     */
    public ComposableDispatchFunction(ComposeFunction3 composeFunction3, Modifier modifier, int i, Function1 function1, int i2, int i3, int i4) {
        this.kind = i4;
        this.owner = composeFunction3;
        this.modifier = modifier;
        this.count = i;
        this.callback = function1;
        this.changed = i2;
        this.defaultMask = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AppBarColumnKt.難經本義((ComposeFunction3) this.owner, this.modifier, this.count, (Function1) this.callback, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarRowKt.難經本義((ComposeFunction3) this.owner, this.modifier, this.count, (Function1) this.callback, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerDialogDefaults.יִ((TimePickerDialogDefaults) this.owner, (Function0) this.callback, this.count, this.modifier, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes kind 2 so the stored types match what the default branch casts to.
     */
    public ComposableDispatchFunction(TimePickerDialogDefaults timePickerDialogDefaults, Function0 function0, int i, Modifier modifier, int i2, int i3) {
        this.kind = 2;
        this.owner = timePickerDialogDefaults;
        this.callback = function0;
        this.count = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaultMask = i3;
    }
}
