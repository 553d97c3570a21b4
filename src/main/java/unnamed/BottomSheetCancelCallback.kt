/*
 * Cancels the WhatsNewBottomSheetDialog once the observed bottom sheet reaches STATE_HIDDEN; every
 * other state and all slide events are ignored.
 */
package unnamed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCancelCallback(val cancelTarget: WhatsNewBottomSheetDialog) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            cancelTarget.cancel()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
