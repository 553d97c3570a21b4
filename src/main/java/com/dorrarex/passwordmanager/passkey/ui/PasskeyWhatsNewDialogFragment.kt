/*
 * Shows a dark-themed bottom sheet that announces passkeys and offers two buttons.
 * createContentView inflates the layout, checks that all expected child views exist, and gives
 * each button a WhatsNewClickListener built from this fragment and a distinct code: 0 for learn
 * more and 1 for okay. Closing through dismissSafely first stores true in setting 90 and then
 * dismisses the sheet.
 */
package com.dorrarex.passwordmanager.passkey.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import unnamed.AppSettings2
import unnamed.WhatsNewClickListener

class PasskeyWhatsNewDialogFragment : BaseExpandedBottomSheet() {
    override val themeResId: Int = R.style.KESNG_Theme_BottomSheetDialogDark

    /**
     * dismissAllowingStateLoss does not throw when the host's state has already been saved, so
     * this close path also works after onSaveInstanceState.
     */
    override fun dismissSafely() {
        AppSettings2.setBoolean(90, true)
        dismissAllowingStateLoss()
    }

    override fun createContentView(): View {
        val view = layoutInflater.inflate(2131558831, null, false)

        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views without a variable are fetched only so that a missing one fails early, reported by
        // its resource name.
        ViewBindings.findChildViewById<Guideline>(view, 2131362867) ?: missingView(2131362867)
        val whatsNewOkayBtn =
            ViewBindings.findChildViewById<MaterialButton>(view, 2131363171) ?: missingView(2131363171)
        ViewBindings.findChildViewById<TextView>(view, 2131363172) ?: missingView(2131363172)
        ViewBindings.findChildViewById<ImageView>(view, 2131363173) ?: missingView(2131363173)
        val whatsNewLearnMoreBtn =
            ViewBindings.findChildViewById<MaterialButton>(view, 2131363174) ?: missingView(2131363174)
        ViewBindings.findChildViewById<TextView>(view, 2131363175) ?: missingView(2131363175)
        ViewBindings.findChildViewById<Guideline>(view, 2131363294) ?: missingView(2131363294)
        ViewBindings.findChildViewById<NestedScrollView>(view, 2131363351) ?: missingView(2131363351)
        val root = view as ConstraintLayout

        whatsNewLearnMoreBtn.setOnClickListener(WhatsNewClickListener(this, 0))
        whatsNewOkayBtn.setOnClickListener(WhatsNewClickListener(this, 1))

        return root
    }
}
