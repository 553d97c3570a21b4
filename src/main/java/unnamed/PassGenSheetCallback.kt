/*
 * Keeps the password generator bottom sheet from being dragged while its password settings are
 * visible, snapping it back to expanded as soon as a drag starts; slide offsets are ignored.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet

class PassGenSheetCallback(
    private val sheet: PassGenBottomSheet,
    private val behavior: BottomSheetBehavior<*>,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            if (sheet.passwordSettingsLayout.visibility == View.VISIBLE) {
                // Settings that are gone or invisible leave the drag alone.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
