/*
 * Zero-argument callback that forwards its captured arguments to one of two dropdown-menu helpers;
 * mode, fixed by the constructor used, says which helper runs and how first and second must be
 * cast.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.WindowBoundsCalculator;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;

import kotlin.jvm.functions.Function0;

public final class ExposedDropdownMenuInvoker implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int offset;
    public final MutableIntState state;


    /**
     * Mode 0: first holds the androidx.compose.material3 WindowBoundsCalculator and second the
     * MutableState, matching the casts in invoke's case 0.
     */
    public ExposedDropdownMenuInvoker(androidx.compose.material3.WindowBoundsCalculator windowBoundsCalculator, int offset, MutableState intState, MutableIntState intState_) {
        mode = 0;
        first = windowBoundsCalculator;
        this.offset = offset;
        second = intState;
        state = intState_;

    }

    /**
     * Mode 1: first holds the androidx.compose.material WindowBoundsCalculator and second a Ref,
     * the types invoke's default branch casts to.
     */
    public ExposedDropdownMenuInvoker(WindowBoundsCalculator windowBoundsCalculator, Ref ref, int offset, MutableIntState intState) {
        mode = 1;
        first = windowBoundsCalculator;
        second = ref;
        this.offset = offset;
        state = intState;
    }


    @Override
    public final Object invoke() {
        // The constructors only ever set mode 0 or 1, so default handles exactly mode 1.
        switch(mode) {
            case 0:
                MutableIntState state_ = state;
                return ExposedDropdownMenuKt.ᐟ(((androidx.compose.material3.WindowBoundsCalculator) first), offset, (MutableState) second, state_);
            default:
                return ExposedDropdownMenu_androidKt.難經本義(((WindowBoundsCalculator) first), ((Ref) second), offset, state);
        }
    }
}
