/*
 * Shows an expanded bottom sheet that explains how authenticator entries work. createContentView
 * inflates a fixed layout, checks that each expected child exists and wires the done button to
 * dismiss. When AppUtils.isImportUnavailable is true, it hides the three import views. Otherwise
 * it turns one bracketed phrase of the import description into a clickable span.
 */
package com.dorrarex.passwordmanager.otp.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import unnamed.AppUtils
import unnamed.LinkClickSpan

@StabilityInferred(parameters = 0)
internal class OtpHowItWorksDialogFragment : BaseExpandedBottomSheet() {

    override fun createContentView(): View {
        val view = layoutInflater.inflate(2131558821, null, false)

        // Looks up a child view that the layout must contain
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        requireChild<Guideline>(2131362867)
        val doneButton = requireChild<MaterialButton>(2131363121)
        requireChild<TextView>(2131363122)
        val otpHowItWorksDescriptionImport = requireChild<TextView>(2131363123)
        requireChild<TextView>(2131363124)
        val otpHowItWorksDividerImport = requireChild<View>(2131363125)
        requireChild<TextView>(2131363126)
        val otpHowItWorksTitleImport = requireChild<TextView>(2131363127)
        requireChild<TextView>(2131363128)
        requireChild<Guideline>(2131363294)
        requireChild<NestedScrollView>(2131363351)
        val root = view as ConstraintLayout

        doneButton.setOnClickListener { dismiss() }
        if (AppUtils.isImportUnavailable) {
            otpHowItWorksDividerImport.visibility = View.GONE
            otpHowItWorksTitleImport.visibility = View.GONE
            otpHowItWorksDescriptionImport.visibility = View.GONE
        } else {
            // LinkMovementMethod passes taps on the TextView to the span set below. Without it the
            // span would not react to clicks.
            otpHowItWorksDescriptionImport.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder().apply {
                append(getString(R.string.google_import_ga_desc))
                // Each bracket is removed right after it is found, so end already accounts for the
                // first deletion. For "Use [Google] app", '[' is found at 4 and deleted, then ']'
                // is found at 10 and deleted, and the span covers 4 to 10, which is the word
                // Google.
                val start = indexOf('[')
                delete(start, start + 1)
                val end = indexOf(']')
                delete(end, end + 1)

                setSpan(
                    LinkClickSpan(this@OtpHowItWorksDialogFragment, 3),
                    start.coerceIn(0, length),
                    end.coerceIn(0, length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            otpHowItWorksDescriptionImport.text = SpannedString(spannableString)
        }
        return root
    }
}
