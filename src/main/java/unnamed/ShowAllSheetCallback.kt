/*
 * Ties the show-all activity to its bottom sheet: hiding the sheet finishes the activity, and the
 * close button shows only while the sheet is fully slid open.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity

class ShowAllSheetCallback(
    private val activity: ShowAllActivity,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.finish()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The comparison is exact, so any offset below 1, such as 0.99 mid-slide, hides the
        // button; INVISIBLE keeps its layout space.
        if (slideOffset == 1f) {
            val binding = activity.binding.content as LayoutViews
            binding.closeButton.visibility = View.VISIBLE
            activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            val binding = activity.binding.content as LayoutViews
            binding.closeButton.visibility = View.INVISIBLE
        }
    }
}
