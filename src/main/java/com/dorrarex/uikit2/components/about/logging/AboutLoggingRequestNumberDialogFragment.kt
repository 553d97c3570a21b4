/*
 * Builds a bottom sheet whose info text contains the support link string and makes that substring
 * clickable through a LinkClickSpan. Skip and cancel get DismissOnClickListener with 0 and 1, OK
 * gets ClickDispatcher3 with the whole view, and a DialogShowListener is attached for when the
 * sheet is shown. The empty onDismiss override means the base DialogFragment dismiss handling does
 * not run.
 */
package com.dorrarex.uikit2.components.about.logging

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrarex.strings.R as StringsR
import com.dorrarex.uikit2.R
import unnamed.ClickDispatcher3
import unnamed.DialogShowListener
import unnamed.DismissOnClickListener
import unnamed.LinkClickSpan

open class AboutLoggingRequestNumberDialogFragment : BottomSheetDialogFragment() {

    override fun onDismiss(dialog: DialogInterface) {
        // IGNORED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.layout_about_logging_request_number_dialog, null)

        val dialog = BottomSheetDialog(
            activity as Context,
            R.style.BottomSheetDialogTopRoundedCorner16pxTheme
        )

        val supportPhone = getString(StringsR.string.about_screen_logging_request_number_dialog_technical_support_link)
        val appealingToSupportPhone =
            getString(StringsR.string.about_screen_logging_request_number_dialog_technical_support_info)
                .format(supportPhone)
        val appealingToSupport = SpannableString(appealingToSupportPhone)
        // The info string must contain a format placeholder that receives supportPhone. Otherwise
        // indexOf returns -1 and setSpan gets a negative start and throws. For example, if the
        // link starts at 8 and is 5 characters long, the span covers indexes 8 to 13.
        val supportPhoneStartIndex = appealingToSupport.indexOf(supportPhone)
        val supportPhoneEndIndex = supportPhoneStartIndex + supportPhone.length
        val supportPhoneSpan = LinkClickSpan(this, 1)
        appealingToSupport.setSpan(
            supportPhoneSpan,
            supportPhoneStartIndex,
            supportPhoneEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.requestNumberTextView).text = appealingToSupport
        // The clickable span receives taps only with LinkMovementMethod set. Without it the text
        // would render but not react.
        view.findViewById<TextView>(R.id.requestNumberTextView).movementMethod = LinkMovementMethod.getInstance()

        view.findViewById<View>(R.id.btnSkip).setOnClickListener(
            DismissOnClickListener(this, 0)
        )

        view.findViewById<View>(R.id.btnCancel).setOnClickListener(
            DismissOnClickListener(this, 1)
        )

        view.findViewById<View>(R.id.btnOk).setOnClickListener(
            ClickDispatcher3(0, view, this)
        )

        dialog.setOnShowListener(DialogShowListener(dialog, 0))
        // Back presses and outside touches do not close the sheet, which leaves closing to the
        // button listeners or to code that dismisses it directly.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)

        return dialog
    }
}
