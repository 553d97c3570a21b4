/*
 * Base dialog that appears as a centered AppCompatDialog on tablets and as a bottom sheet
 * elsewhere, wrapping subclass content in a shared frame layout. The screen configuration is read
 * once in onCreate and then drives the theme, the dialog type and the layout, so those calls need
 * onCreate to have run first. Subclasses implement onCreateContentView to add their views to the
 * frame's content container. They may also override hasPadding to pick a frame without padding.
 */
package com.dorrarex.uikit2.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig
import unnamed.DurationUtils

abstract class UikitDialogFragment : BottomSheetDialogFragment() {

    private lateinit var screenConfig: ScreenConfig

    @StyleRes
    final override fun getTheme(): Int {
        return if (screenConfig.isTablet) {
            R.style.AppDialogTheme
        } else {
            R.style.BottomSheetDialog
        }
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Two flags choose among four frames; for example, a phone with hasPadding false gets
        // layout_dialog_bottom_sheet_no_padding.
        val layout = when {
            screenConfig.isTablet && hasPadding() -> {
                R.layout.layout_dialog
            }
            screenConfig.isTablet -> {
                R.layout.layout_dialog_no_padding
            }
            hasPadding() -> {
                R.layout.layout_dialog_bottom_sheet
            }
            else -> {
                R.layout.layout_dialog_bottom_sheet_no_padding
            }
        }

        val view = inflater.inflate(layout, container, false)
        val contentContainer = view.findViewById<ViewGroup>(R.id.dialog_content)!!
        // The container is cleared first so that the subclass's content becomes its only child.
        contentContainer.removeAllViews()
        onCreateContentView(contentContainer)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenConfig = DurationUtils.getScreenConfig(requireContext())
    }

    protected open fun hasPadding(): Boolean = true

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (screenConfig.isTablet) {
            // On tablets the dialog is built directly with the tablet theme, because the
            // superclass would create a BottomSheetDialog.
            AppCompatDialog(requireContext(), theme)
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    protected abstract fun onCreateContentView(parent: ViewGroup): View

    final override fun onStart() {
        super.onStart()

        val sheetBehavior = when (val realDialog = dialog) {
            is BottomSheetDialog -> realDialog.behavior
            else -> null
        }

        // On phones the sheet opens fully expanded, and skipCollapsed makes a downward drag hide
        // it instead of stopping half-way. A sheet that is already hidden is left alone, and on
        // tablets the dialog is not a BottomSheetDialog, so nothing changes.
        if (sheetBehavior != null && sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.skipCollapsed = true
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
