/*
 * Captures the arguments for one of four functions in BackdropScaffoldKt, DrawerKt,
 * ModalBottomSheetKt or WideNavigationRailKt inside a Function2, to be invoked later with a
 * Composer and an Integer. The mode fixed at construction picks the target class. The stored
 * color, callback, visible flag and changedFlags are passed through unchanged, followed by the two
 * invoke arguments.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScaffoldContent implements Function2 {

    public final boolean visible;

    public final ComposableLambda3 callback;

    public final long color;

    public final int changedFlags;

    public final int mode;

    public ComposeScaffoldContent(long j, ComposableLambda3 composableLambda3, boolean z, int i, int i2) {
        this.mode = i2;
        this.color = j;
        this.callback = composableLambda3;
        this.visible = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 to 2 cast the callback to Function0, and every other mode value casts it to
        // Function1. The ComposableLambda3 passed in must implement the interface its mode needs,
        // or invoke throws ClassCastException.
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, because it is unboxed in every branch.
                int intValue = ((Integer) obj2).intValue();
                return BackdropScaffoldKt.יִ(this.color, function0, this.visible, this.changedFlags, composer, intValue);
            case 1:
                Function0 function02 = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DrawerKt.ᐟ(this.color, function02, this.visible, this.changedFlags, composer2, intValue2);
            case 2:
                Function0 function03 = (Function0) this.callback;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ModalBottomSheetKt.ᴶ(this.color, function03, this.visible, this.changedFlags, composer3, intValue3);
            default:
                Function1 function1 = (Function1) this.callback;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return WideNavigationRailKt.ᵀ(this.color, function1, this.visible, this.changedFlags, composer4, intValue4);
        }
    }
}
