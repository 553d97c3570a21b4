package com.dorrarex.passwordmanager.promo.ui.delayedReg

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * This callback finishes the hosting activity once the promo sheet is hidden.
 */
class DelayedRegPromoBottomSheetCallback(
    private val fragment: DelayedRegPromoFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Slide progress is ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Hiding the sheet closes the screen
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // The view model is resolved before the screen is closed
            fragment.viewModel
            // activity is null after detach, so nothing runs then. The transition is set after
            // finish so it replaces the default exit animation.
            fragment.activity?.finish()
            fragment.activity?.overridePendingTransition(2130772021, 2130772024)
        }
    }
}
