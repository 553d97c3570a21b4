/*
 * A ClickableSpan whose browserId decides both what a tap does and how the link text is painted.
 * The constructor's context is cast to the type the chosen branch needs, so a mismatched pair
 * throws ClassCastException on click. onClick opens web pages, expands text, swaps dialogs,
 * toggles a checkbox, or closes a dialog and launches a link. updateDrawState decides, per id,
 * whether the default link styling applies.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity
import com.dorrarex.passwordmanager.otp.ui.OtpHowItWorksDialogFragment
import com.dorrarex.passwordmanager.otp.ui.OtpImportFromGoogleDialogFragment
import com.dorrarex.passwordmanager.pdf.view.ui.widget.ExpandableTextView
import com.dorrarex.uikit2.components.about.logging.AboutLoggingRequestNumberDialogFragment

class LinkClickSpan(private val context: Any?, private val browserId: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (this.browserId) {
            0 -> {
                val baseBrowserActivity = this.context as AboutActivity
                // The query adds a product id, the app version and the OS, and Helpers.openUrl
                // opens the finished string.
                val builder = StringBuilder("https://redirect.vendor.example/?target=icp_china")
                builder.append("&act-pid=").append("kpmandroid")
                builder.append("&act-pv=").append(AppUtils2.getAppVersion())
                val link = builder.append("&act-os=android").toString()
                Helpers.openUrl(baseBrowserActivity, link)
            }

            1 -> run { (this.context as AboutLoggingRequestNumberDialogFragment).parentFragment }
            2 -> {
                val expandableTextErrorView = this.context as ExpandableTextView
                val unused2 = ExpandableTextView.DEFAULT_MODE
                // Shows the whole text, then clears the expanded flag.
                expandableTextErrorView.setText(
                    expandableTextErrorView.fullText,
                    TextView.BufferType.NORMAL
                )
                expandableTextErrorView.expanded = false
            }

            3 -> {
                val onboardingOtpV1ImportFragment = this.context as OtpHowItWorksDialogFragment
                val arguments = onboardingOtpV1ImportFragment.arguments
                // The how-it-works dialog closes unless its arguments carry fromWhatsNew set to
                // true, and missing arguments count as false.
                if (arguments == null || !arguments.getBoolean("fromWhatsNew")) {
                    onboardingOtpV1ImportFragment.dismissSafely()
                }
                val fragmentManager = onboardingOtpV1ImportFragment.parentFragmentManager
                // Any import dialog already under this tag is dismissed first, so the new one does
                // not stack on an old copy.
                val findFragmentByTag =
                    fragmentManager.findFragmentByTag("otp_import_google_dialog")
                val onboardingOtpV1ImportFragment2 =
                    if (findFragmentByTag is OtpImportFromGoogleDialogFragment) findFragmentByTag else null
                onboardingOtpV1ImportFragment2?.dismissAllowingStateLoss()
                OtpImportFromGoogleDialogFragment().show(
                    fragmentManager,
                    "otp_import_google_dialog"
                )
            }

            4 -> run { (this.context as CheckBox).toggle() }
            else -> {
                // Here context carries four parts: a button listener, the dialog, the link, and
                // the activity that starts it.
                val gpmExportCallbackHolder = this.context as DocumentImportCallback
                val onDialogButtonClickListener =
                    gpmExportCallbackHolder.first as DialogInterface.OnClickListener
                val alertDialogErrorUnsafe =
                    gpmExportCallbackHolder.second as AlertDialog
                val link2 = gpmExportCallbackHolder.third as String
                val baseAppCompatActivity =
                    gpmExportCallbackHolder.fourth as BaseAppCompatActivity
                // Reports a positive-button click (-1 is DialogInterface.BUTTON_POSITIVE) before
                // the link opens.
                onDialogButtonClickListener.onClick(alertDialogErrorUnsafe, -1)
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(link2))
                    // NEW_TASK is set when isAndroidNOrLater() is false or the SDK level is at
                    // least P, and is left off otherwise.
                    if (!AppUtils2.isAndroidNOrLater() || (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 1 else -1) != -1) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    baseAppCompatActivity.startActivity(intent)
                } catch (e: Exception) {
                    val unused3 = AppUtils2.deviceModel
                }
                // Runs whether or not the launch threw, because the catch above swallows any
                // Exception.
                alertDialogErrorUnsafe.cancel()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (this.browserId) {
            // Only the color changes, and skipping super leaves the underline setting as it was.
            1 -> run { ds.color = ds.linkColor }
            2 -> {
                // super applies the link color and underline, and the next line removes the
                // underline again.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            4 -> {
                // Returns without touching the paint, so this text draws like plain text.
                return
            }

            else -> run { super.updateDrawState(ds) }
        }
    }
}
