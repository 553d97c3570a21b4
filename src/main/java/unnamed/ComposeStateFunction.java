/*
 * Wraps a MutableIntState as a one-argument function. The mode set in the constructor picks one of
 * five static Compose material and navigation helpers, and each call passes the state and the
 * argument to that helper and returns its result.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class ComposeStateFunction implements Function1 {
    public final int mode;
    public final MutableIntState state;

    public ComposeStateFunction(MutableIntState mutableIntState, int i) {
        this.mode = i;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutableIntState mutableIntState = this.state;
        // Modes 0 and 1 unbox an Integer argument, and modes 2 and 3 cast it to IntSize. Any other
        // mode, negative ones included, takes the default branch, which also expects an IntSize.
        switch (this.mode) {
            case 0:
                final int iIntValue = ((Integer) obj).intValue();
                return ExposedDropdownMenu_androidKt.ᐡ(mutableIntState, iIntValue);
            case 1:
                final int iIntValue2 = ((Integer) obj).intValue();
                return ExposedDropdownMenu_androidKt.ᐟ(mutableIntState, iIntValue2);
            case 2:
                return NavigationBarKt.難經本義(mutableIntState, (IntSize) obj);
            case 3:
                return NavigationItemKt.ᔈ(mutableIntState, (IntSize) obj);
            default:
                return NavigationItemKt.ᵋ(mutableIntState, (IntSize) obj);
        }
    }
}
