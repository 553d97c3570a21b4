/*
 * Builds the content of a draggable, full-height bottom sheet that explains passkeys.
 * createContentView inflates the layout and checks that every expected child view is present. It
 * then wires three of them: an alert card shown only when the "isSupported" argument is false, a
 * description whose HTML links are rewrapped as LinkSpan objects, and a button that closes the
 * sheet. Arguments must be set on the fragment before its view is created, because
 * requireArguments is read there.
 */
package com.dorrarex.passwordmanager.passkey.ui

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.uikit2.widget.alert.AlertCardView
import unnamed.LinkSpan
import unnamed.PasskeyAvailability
import unnamed.setClickListenerWrapped

class PasskeyHowItWorksDialogFragment : BaseExpandedBottomSheet() {

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    override fun createContentView(): View {
        // Inflating with a null parent and attachToRoot false returns the layout's root detached;
        // this method returns it as the sheet's content.
        val view = layoutInflater.inflate(R.layout.fragment_pm_passkey_how_it_works, null, false)

        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views not kept in a variable are looked up only so that a missing one fails here, named
        // by its resource, instead of failing later; the lookup result is discarded.
        ViewBindings.findChildViewById<TextView>(view, 2131362199) ?: missingView(2131362199)
        ViewBindings.findChildViewById<TextView>(view, 2131362200) ?: missingView(2131362200)
        ViewBindings.findChildViewById<TextView>(view, 2131362201) ?: missingView(2131362201)
        val disclaimer = ViewBindings.findChildViewById<AlertCardView>(view, 2131362354) ?: missingView(2131362354)
        ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, 2131362391) ?: missingView(2131362391)
        ViewBindings.findChildViewById<Guideline>(view, 2131362867) ?: missingView(2131362867)
        ViewBindings.findChildViewById<TextView>(view, 2131363153) ?: missingView(2131363153)
        ViewBindings.findChildViewById<TextView>(view, 2131363154) ?: missingView(2131363154)
        ViewBindings.findChildViewById<TextView>(view, 2131363155) ?: missingView(2131363155)
        ViewBindings.findChildViewById<TextView>(view, 2131363156) ?: missingView(2131363156)
        val howItWorksGotItButton =
            ViewBindings.findChildViewById<MaterialButton>(view, 2131363157) ?: missingView(2131363157)
        ViewBindings.findChildViewById<TextView>(view, 2131363158) ?: missingView(2131363158)
        ViewBindings.findChildViewById<TextView>(view, 2131363159) ?: missingView(2131363159)
        val startDescriptionFirst =
            ViewBindings.findChildViewById<TextView>(view, 2131363160) ?: missingView(2131363160)
        ViewBindings.findChildViewById<TextView>(view, 2131363161) ?: missingView(2131363161)
        ViewBindings.findChildViewById<TextView>(view, 2131363162) ?: missingView(2131363162)
        ViewBindings.findChildViewById<TextView>(view, 2131363167) ?: missingView(2131363167)
        ViewBindings.findChildViewById<TextView>(view, 2131363168) ?: missingView(2131363168)
        ViewBindings.findChildViewById<TextView>(view, 2131363169) ?: missingView(2131363169)
        ViewBindings.findChildViewById<TextView>(view, 2131363170) ?: missingView(2131363170)
        ViewBindings.findChildViewById<Guideline>(view, 2131363294) ?: missingView(2131363294)
        ViewBindings.findChildViewById<NestedScrollView>(view, 2131363351) ?: missingView(2131363351)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout

        // requireArguments throws when no arguments were set. A missing isSupported key falls back
        // to PasskeyAvailability.SUPPORTED_BY_DEFAULT.
        val isSupported =
            requireArguments().getBoolean("isSupported", PasskeyAvailability.SUPPORTED_BY_DEFAULT.value)

        // The disclaimer is visible only when passkeys are reported unsupported, and in that case
        // its title and action are hidden.
        disclaimer.isVisible = !isSupported
        if (!isSupported) {
            disclaimer.setTitleVisibility(false)
            disclaimer.setActionVisibility(false)
        }

        val spannedDescription = HtmlCompat.fromHtml(getString(R.string.pm_passkeys_features_subtitle), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // LinkMovementMethod forwards taps on the text to its clickable spans; without it the
        // links would be drawn but would not react to taps.
        startDescriptionFirst.movementMethod = LinkMovementMethod.getInstance()
        startDescriptionFirst.setLinksClickable(true) // Enabling clicking on span

        // valueOf gives a mutable SpannableString, the same object if the Spanned already is one,
        // so spans can be removed and added below.
        val spannable = SpannableString.valueOf(spannedDescription)
        // getSpans returns an array copy, so removing spans inside the loop does not disturb the
        // iteration. Each replacement keeps the original start, end and flags, so the new LinkSpan
        // covers exactly the linked text. idx is the span's position in this array, so the second
        // URL in the array gets idx 1.
        val inPlaceSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        inPlaceSpans.forEachIndexed { idx, existingSpan ->
            val ss = spannable.getSpanStart(existingSpan)
            val se = spannable.getSpanEnd(existingSpan)
            val sf = spannable.getSpanFlags(existingSpan)
            val newSpan = LinkSpan((existingSpan as URLSpan), idx, this, 1)
            spannable.removeSpan(existingSpan)
            spannable.setSpan(newSpan, ss, se, sf)
        }
        startDescriptionFirst.text = spannable

        // The button only closes the sheet, through dismissSafely.
        howItWorksGotItButton.setClickListenerWrapped {
            dismissSafely()
        }

        return root
    }
}
