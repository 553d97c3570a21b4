/*
 * Static helper that cancels the pending focus change on the given scope.
 */
package unnamed;

import androidx.compose.ui.focus.FocusEnterExitScope;

public abstract class FocusEnterExitHelper {

    public static void cancelFocus(FocusEnterExitScope scope) {
        scope.cancelFocusChange();
    }

}
