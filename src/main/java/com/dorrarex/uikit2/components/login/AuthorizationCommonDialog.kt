/*
 * Builds a Material alert dialog entirely from fragment arguments: title, message, negative text,
 * optional positive text, optional theme, a DialogName and a cancel flag. Each button reports
 * clicks through AuthDialogClickListener with the DialogName and an index: 0 for negative, 1 for
 * positive. When the flag is set, onCancel reuses the negative listener, so a cancel looks like a
 * negative click. Arguments must be set before the dialog is created.
 */
package com.dorrarex.uikit2.components.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper

import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.components.login.AuthorizationDialog.DialogName

import unnamed.AuthDialogClickListener

class AuthorizationCommonDialog : DialogFragment() {

    /**
     * Negative button listener that is also invoked when the dialog is cancelled,
     * or null if cancelling should not trigger the negative action.
     */
    private var cancelListener: AuthDialogClickListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Passes index 0, the same index as the negative button, so the receiver cannot tell a
        // cancel from a negative click.
        cancelListener?.onClick(this.dialog, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = requireArguments()

        // The !! calls make a missing title, message or negative text throw a NullPointerException
        // while the dialog is being created.
        val title = bundle.getString("uikit2_authorization_dialog_title")!!
        val message = bundle.getString("uikit2_authorization_dialog_message")!!
        val negativeButton = bundle.getString("uikit2_authorization_dialog_negative_button_text")!!
        val cancelByNegative = bundle.getBoolean("uikit2_authorization_dialog_call_negative_by_cancel", false)
        // The positive text is optional, but a key that is present with a null value still throws
        // here.
        val positiveButton = if (bundle.containsKey("uikit2_authorization_dialog_positive_button_text")) {
            bundle.getString("uikit2_authorization_dialog_positive_button_text")!!
        } else {
            null
        }
        // A value of -1 means no theme was given.
        val theme = bundle.getInt("uikit2_authorization_dialog_theme_id", -1)
        // A missing name falls back to GENERIC_ERROR.
        val dialogName = BundleCompat.getSerializable(
            bundle,
            "uikit2_authorization_dialog_result",
            DialogName::class.java,
        ) ?: DialogName.GENERIC_ERROR

        val context = if (theme != -1) {
            ContextThemeWrapper(requireContext(), theme)
        } else {
            requireContext()
        }

        val negativeListener = AuthDialogClickListener(this, dialogName, 0)
        val dialog = MaterialAlertDialogBuilder(context, R.style.UIKitThemeV2_AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(negativeButton, negativeListener)
            .apply {
                // This field is set only while the dialog is built. If the flag is false, it stays
                // null and onCancel does nothing extra.
                cancelListener = if (cancelByNegative) negativeListener else null
            }

        // Empty or blank text such as "  " adds no positive button.
        if (!positiveButton.isNullOrBlank()) {
            dialog.setPositiveButton(positiveButton, AuthDialogClickListener(this, dialogName, 1))
        }

        return dialog.create()
    }
}
