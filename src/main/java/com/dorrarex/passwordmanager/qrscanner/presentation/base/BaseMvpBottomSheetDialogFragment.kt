/*
 * Base for the scanner's Moxy bottom sheet dialogs. It inflates the layout id given to the
 * constructor, applies the app bottom sheet theme and sets the sheet's opening state. Through
 * shouldSkipCollapsed, subclasses choose one of two paths: a sheet that opens fully expanded with
 * no collapsed step, width-capped on tablets, or a sheet that opens collapsed.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrarex.passwordmanager.qrscanner.R
import com.dorrarex.uikit2.R.dimen
import moxy.MvpBottomSheetDialogFragment
import unnamed.bottomSheetBehavior
import unnamed.collapseSheet
import unnamed.expandSheet
import unnamed.getDeviceInfo

open class BaseMvpBottomSheetDialogFragment(@LayoutRes val layoutId: Int) :
    MvpBottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onStart() {
        super.onStart()
        val behaviour = this.bottomSheetBehavior
        // A hidden sheet stays hidden; any other state is forced to expanded each time the
        // fragment starts.
        behaviour?.takeIf {
            it.state != BottomSheetBehavior.STATE_HIDDEN
        }?.state = BottomSheetBehavior.STATE_EXPANDED

        // skipCollapsed is set again here because the behavior is looked up anew on each start.
        if (shouldSkipCollapsed()) {
            bottomSheetBehavior?.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(true)
        if (shouldSkipCollapsed()) {
            expandSheet()
            // The width cap applies only on the skip-collapsed path, so collapsed sheets on
            // tablets keep their full width.
            if (requireContext().getDeviceInfo().isTablet()) {
                bottomSheetBehavior?.maxWidth =
                    resources.getDimension(dimen.button_max_width).toInt()
            }
        } else {
            collapseSheet()
        }
    }

    /**
     * Don't collapse bottomSheet after state expanding
     */
    open fun shouldSkipCollapsed() = false
}
