/*
 * Shows an alert with a positive and a neutral button, and either one clears the back stack saved
 * under this dialog's TAG. The neutral button then also opens the import-password support page.
 * Both button labels are tinted with the theme's primary color once the dialog appears.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ChromeFileDeleteReminderDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(2132018884)
            .setMessage(2132018882)
            .setPositiveButton(2132018881) { _, _ ->
                parentFragmentManager.clearBackStack(TAG)
            }
            .setNeutralButton(2132018883) { _, _ ->
                parentFragmentManager.clearBackStack(TAG)

                PasswordManagerSupportUrlProvider.openImportPasswordSupportWebPage(requireContext())
            }
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
                // Buttons exist only after the dialog is shown, so tinting waits for the show
                // listener; the safe calls skip any button that getButton returns as null.
                setOnShowListener {
                    // Falls back to 0, a fully transparent color, if the theme has no
                    // colorPrimary.
                    val actionButtonColor = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, 0)

                    (it as AlertDialog).apply {
                        getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(actionButtonColor)
                        getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(actionButtonColor)
                    }
                }
            }
    }

    companion object {
        internal const val TAG = "ChromeFileDeleteReminderDialogFragment"
    }
}
