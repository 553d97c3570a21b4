/*
 * A Function0 that defers a call with the stored state and transform until invoke runs. Variant 0
 * calls the helper in TextFieldSelectionManager_androidKt, and any other variant calls the helper
 * in TextFieldSelectionState_androidKt. The helper's return value is passed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallable implements Function0 {
    public final int variant;
    public final SelectionContext state;
    public final Function1 transform;

    public SelectionCallable(SelectionContext state, Function1 transform, int variant) {
        this.variant = variant;
        this.state = state;
        this.transform = transform;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldSelectionManager_androidKt.難經本義(this.state, this.transform);
            default:
                return TextFieldSelectionState_androidKt.יּ(this.state, this.transform);
        }
    }
}
