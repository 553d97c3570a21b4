/*
 * Adjusts dialogs once they appear, picking one of four behaviours from the type code given at
 * construction. The target object, whose expected class depends on that code, is cast when the
 * dialog shows. A mismatch between code and target throws ClassCastException. Bottom sheets are
 * forced to expand, and the other case rearranges an alert dialog's buttons.
 */
package unnamed

import android.content.DialogInterface
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.SwipeGestureDetector
import com.dorrarex.passwordmanager.gui.entry.LoginOptionsBottomDialog

class DialogShowListener(private val target: Any, private val type: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {

        when (type) {

            // The bottom sheet opens fully expanded and can neither be swiped away nor stop at the
            // collapsed height.
            0 -> {
                val dlg = this.target as BottomSheetDialog

                // The `!!` on the next line throws if the dialog has no design_bottom_sheet view.
                val sheet = dlg.findViewById<View>(R.id.design_bottom_sheet)

                BottomSheetBehavior.from(sheet!!).apply {

                    state = BottomSheetBehavior.STATE_EXPANDED

                    isHideable = false

                    skipCollapsed = true

                    addBottomSheetCallback(BottomSheetExpander(this))

                }

            }

            // This case stacks the alert buttons vertically at the end edge, in the order
            // positive, neutral, negative, and only when the positive button's parent is a
            // LinearLayout.
            1 -> {
                val dialog = this.target as AlertDialog
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                (positiveButton.parent as? LinearLayout)?.let {
                    // Despite its name, this holds the BUTTON_NEUTRAL button.
                    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                    with(it) {
                        // The buttons are still children of this layout, and a view with a parent
                        // can't be added again, so clearing must come first.
                        removeAllViews()
                        orientation = LinearLayout.VERTICAL
                        gravity = Gravity.END
                        addView(positiveButton)
                        negativeButton?.let(this::addView)
                        cancelButton?.let(this::addView)
                    }
                }

            }

            // The target is only type-checked; the expansion acts on the shown dialog's own
            // behavior and is skipped for non-bottom-sheet dialogs.
            2 -> {
                this.target as LoginOptionsBottomDialog
                dialog!!

                if (dialog is BottomSheetDialog) {
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            else -> {
                // Every type code other than 0 to 2 lands here; the sheet expands, and the
                // PassGenBottomSheet gets a swipe detector pointing back at itself plus a sheet
                // callback.
                val view = this.target as PassGenBottomSheet
                val dialog1 = dialog!! as? BottomSheetDialog
                (dialog1?.findViewById<View>(com.appsflyer.R.id.design_bottom_sheet) as? FrameLayout)?.let { frameLayout ->
                    val behavior = BottomSheetBehavior.from(frameLayout)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    view.gestureDetector = GestureDetector(view.context, SwipeGestureDetector().also {
                        it.bottomSheet = view
                    })

                    behavior.addBottomSheetCallback(PassGenSheetCallback(view, behavior))
                }
            }
        }
    }
}
