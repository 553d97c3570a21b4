/*
 * Restart lambda that Compose calls to re-run one of two dialog composables with the two texts,
 * the two callbacks and the option list captured from the first call. The variant code chooses
 * which composable runs. The stored changed mask is adjusted through updateChangedFlags before it
 * is forwarded, so the re-run keeps the original parameter-stability bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScopeAction implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 onAction;
    public final Function1 onChange;
    public final ReadOnlySizedList options;
    public final String primaryText;
    public final String secondaryText;

    public ComposeScopeAction(String str, String str2, Function0 function0, Function1 function1, ReadOnlySizedList readOnlySizedList, int i, int i2) {
        this.variant = i2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.onAction = function0;
        this.onChange = function1;
        this.options = readOnlySizedList;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 re-renders ErrorActivationDialogContent, and every other value re-renders
        // DeviceIdContent with the same argument order.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the force bit, so the restarted call does not skip. The
                // incoming integer is unboxed but otherwise ignored, which means a null there
                // still throws.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorActivationDialogContentKt.ErrorActivationDialogContent(this.primaryText, this.secondaryText, this.onAction, this.onChange, this.options, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeviceIdProvider.DeviceIdContent(this.primaryText, this.secondaryText, this.onAction, this.onChange, this.options, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
