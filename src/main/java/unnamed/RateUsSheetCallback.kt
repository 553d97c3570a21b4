/*
 * Bottom-sheet state callback bound to a rate-us fragment: collapsed and half-expanded states are
 * pushed back to expanded through the fragment's dialog behavior, and hiding the sheet dismisses
 * the fragment.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrarex.uikit2.components.rateus.KlRateUsFlowFragment
import android.view.View

internal class RateUsSheetCallback(private val fragment: KlRateUsFlowFragment) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Keep the sheet fully expanded instead of collapsed or half-expanded
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    (fragment.dialog as? BottomSheetDialog)
                            ?.behavior
                            ?.run { state = BottomSheetBehavior.STATE_EXPANDED }
                    return
                }
                // Hiding dismisses even after the host's state was saved; other states, such as
                // dragging or settling, change nothing.
                BottomSheetBehavior.STATE_HIDDEN -> fragment.dismissAllowingStateLoss()
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
