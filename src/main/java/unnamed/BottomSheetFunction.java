/*
 * A Function0 that, when invoked, passes the stored bottom-sheet state and coroutine scope to one
 * of two static BottomSheetScaffoldKt helpers and returns the boolean result boxed.
 */
package unnamed;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;

import kotlin.jvm.functions.Function0;

public final class BottomSheetFunction implements Function0 {
    public final int index;
    public final CoroutineScope action;
    public final BottomSheetState state;

    public BottomSheetFunction(BottomSheetState bottomSheetState, CoroutineScope coroutineScope, int i) {
        this.index = i;
        this.state = bottomSheetState;
        this.action = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BottomSheetState bottomSheetState = this.state;
        CoroutineScope coroutineScope = this.action;
        // Index 0 selects the first helper, and every other index, negative ones included, falls
        // through to the second.
        switch (this.index) {
            case 0:
                return Boolean.valueOf(BottomSheetScaffoldKt.יּ(bottomSheetState, coroutineScope));
            default:
                return Boolean.valueOf(BottomSheetScaffoldKt.ᔇ(bottomSheetState, coroutineScope));
        }
    }
}
