/*
 * Base bottom sheet that builds its dialog from a view supplied by a subclass and sets the sheet's
 * drag, expansion and height. onCreateDialog reads the subclass hooks for full height, dragging,
 * theme and height. It stores the view in contentView until onDestroyView, and dismissSafely uses
 * that view to post a delayed dismissal. On a configuration change the sheet dismisses itself and
 * shows a fresh instance with the same arguments and tag.
 */
package com.dorrarex.passwordmanager.gui.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheet
import java.lang.reflect.Constructor
import kotlin.math.roundToInt
import unnamed.DispatchRunnable5
import unnamed.EdgeToEdgeBottomSheetDialog

@StabilityInferred(parameters = 0)
abstract class BaseExpandedBottomSheet : BottomSheetDialogFragment() {
    var contentView: View? = null

    val skipCollapsed: Boolean = true

    val halfExpandedRatio: Float = 0.85f

    open fun isFullHeight(): Boolean = false

    open val themeResId: Int = 2132082702

    /**
     * Full height returns -1, which is MATCH_PARENT. Otherwise the sheet is 80% of the screen
     * height, so 2000 px gives 1600.
     */
    open fun getSheetHeight(): Int = if (isFullHeight()) -1 else (
            resources.displayMetrics.heightPixels * 0.8f
        ).roundToInt()

    /**
     * Only SyncInfoBottomSheet and its subclasses can be dragged by default.
     */
    open fun isDraggable(): Boolean = this is SyncInfoBottomSheet

    abstract fun createContentView(): View

    /**
     * An override that returns 0 falls back to the fragment's default theme.
     */
    final override fun getTheme(): Int = if (themeResId != 0) {
        themeResId
    } else {
        super.getTheme()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        dismissAllowingStateLoss()
        val arguments = getArguments()

        // Recreate the sheet through its own constructor so it is shown again with the new configuration
        val constructor = javaClass.constructors.first() as Constructor<*>
        val fragment = constructor.newInstance() as DialogFragment
        fragment.arguments = arguments
        fragment.show(parentFragmentManager, tag)
    }

    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = EdgeToEdgeBottomSheetDialog(requireContext(), theme)
        val contentView = createContentView()
        this.contentView = contentView

        dialog.setContentView(contentView)

        // If the sheet container is missing, the dialog is returned without any behavior or height
        // settings.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = skipCollapsed
            behavior.isDraggable = isDraggable()
            behavior.halfExpandedRatio = halfExpandedRatio
            // Full-height sheets open half expanded at the 0.85 ratio, and all others open fully
            // expanded.
            behavior.state = if (isFullHeight()) {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }

            val layoutParams =
                bottomSheet.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = getSheetHeight()
            bottomSheet.layoutParams = layoutParams
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the view gone, dismissSafely falls back to dismissing at once.
        contentView = null
    }

    open fun dismissSafely() {
        val view = contentView
        if (view != null) {
            // Dismissal is posted on the view with a 100 ms delay. Without a view the sheet is
            // dismissed immediately.
            view.postDelayed(DispatchRunnable5(this, 11), 100)
        } else {
            dismissAllowingStateLoss()
        }
    }
}
