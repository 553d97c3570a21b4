/*
 * A pointer input handler that listens for taps and hands each one to a FocusAction built over the
 * focus manager.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapFocusClearHandler(val focusManager: FocusManager) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = FocusAction(focusManager, 3))
    }
}
