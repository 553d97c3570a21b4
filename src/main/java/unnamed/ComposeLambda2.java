/*
 * Stores arguments for one of four composable calls and replays them when invoked with a Composer
 * and an Integer change mask. Each branch casts first and second to its own types and passes flag,
 * offset and flags in the order that call takes, so the constructor that sets kind and the
 * matching case must agree.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int offset;
    public final boolean flag;
    public final int flags;
    /**
     * Values 0 to 2 pick the first three cases; 3 and any other value reach the TimePickerKt
     * default.
     */
    public final int kind;

    /**
     * Kind is chosen by the caller, and first and second must already have the types that case
     * casts to, e.g. PredictiveBackState and Function0 for kind 0.
     */
    public ComposeLambda2(Object first, boolean flag, Object second, int offset, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.offset = offset;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, the TimePickerKt branch, which passes offset before flag, unlike the other
     * three cases.
     */
    public ComposeLambda2(Modifier first, AnalogTimePickerState second, int offset, boolean flag, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.offset = offset;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                // Unboxing the change mask throws if it is null or not an Integer; every case
                // repeats this.
                int ch = (Integer) changed;
                return BasicEdgeToEdgeDialogKt.難經本義(
                    (PredictiveBackState) first,
                    flag,
                    (Function0) second,
                    offset,
                    flags,
                    c,
                    ch
                );
            }
            case 1: {
                Composer c = (Composer) composer;
                int ch = (Integer) changed;
                // material3 defaults object; second is a Modifier here, whereas kinds 0 and 2 keep
                // a Function0 in it.
                return ExposedDropdownMenuDefaults.יִ(
                    (ExposedDropdownMenuDefaults) first,
                    flag,
                    (Modifier) second,
                    offset,
                    flags,
                    c,
                    ch
                );
            }
            case 2: {
                Composer c = (Composer) composer;
                int ch = (Integer) changed;
                // Fully qualified because the imported material3 ExposedDropdownMenuDefaults holds
                // the short name.
                return androidx.compose.material.ExposedDropdownMenuDefaults.難經本義(
                    (androidx.compose.material.ExposedDropdownMenuDefaults) first,
                    flag,
                    (Function0) second,
                    offset,
                    flags,
                    c,
                    ch
                );
            }
            default: {
                Composer c = (Composer) composer;
                int ch = (Integer) changed;
                return TimePickerKt.ᵀ(
                    (Modifier) first,
                    (AnalogTimePickerState) second,
                    offset,
                    flag,
                    flags,
                    c,
                    ch
                );
            }
        }
    }
}
