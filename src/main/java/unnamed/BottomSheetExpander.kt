/*
 * Keeps a bottom sheet open: as soon as the user starts dragging it, the stored behavior is set
 * straight back to expanded.
 */
package unnamed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetExpander<V : View>(
    val behavior: BottomSheetBehavior<V>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
