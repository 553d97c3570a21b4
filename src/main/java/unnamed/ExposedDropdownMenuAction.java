/*
 * No-argument callback that forwards a stored flag and focus requester to one of two dropdown menu
 * helpers: one from the Material 3 library, one from the Material library.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class ExposedDropdownMenuAction implements Function0 {
    /**
     * Picks the target: 0 calls the Material 3 helper, and any other value calls the Material
     * helper.
     */
    public final int $r8$classId;
    public final boolean $it;
    public final FocusRequester $textFieldFocusRequester;

    public ExposedDropdownMenuAction(boolean z, FocusRequester focusRequester, int i) {
        this.$r8$classId = i;
        this.$it = z;
        this.$textFieldFocusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ExposedDropdownMenuKt.יִ(this.$it, this.$textFieldFocusRequester);
            default:
                return ExposedDropdownMenu_androidKt.ᔈ(this.$it, this.$textFieldFocusRequester);
        }
    }
}
