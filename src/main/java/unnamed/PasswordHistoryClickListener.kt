/*
 * Handles a tap on a login history row. If mAction is 0, it asks for confirmation and then
 * restores the row's password into the history dialog. Any other value copies the password to the
 * clipboard instead. Both paths log an analytics event first and then stop quietly when the dialog
 * has no context.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.bl.model.LoginHistoryItem
import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

internal class PasswordHistoryClickListener(
    private val mViewHolder: LoginHistoryViewHolder,
    private val mHistoryItem: LoginHistoryItem,
    private val mAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mAction) {
            0 -> {
                // The holder's listener must be a LoginPasswordHistoryDialog, otherwise this cast
                // throws.
                val dialog = mViewHolder.listener as LoginPasswordHistoryDialog
                CommonUtils3.logEvents(FirebaseAppEvents.password_history_recovery)
                // The event has already been logged at this point, so it is recorded even when no
                // prompt appears.
                val context = dialog.context ?: return

                // One listener serves both buttons and tells them apart by which. Positive
                // dismisses and restores, while negative cancels.
                val positiveButtonListener = object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                        if (which == DialogInterface.BUTTON_POSITIVE && dialogInterface != null) {
                            dialogInterface.dismiss()
                            // A null password restores nothing, but the prompt is still dismissed.
                            mHistoryItem.password?.let { dialog.restoreValue(it) }
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            dialogInterface?.cancel()
                        }
                    }
                }
                val builder = MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.label_attention))
                    .setMessage(context.getString(R.string.restore_question))
                    .setPositiveButton(
                        context.getString(R.string.restore_button),
                        positiveButtonListener
                    )
                    .setNegativeButton(
                        context.getString(R.string.cancel_button),
                        positiveButtonListener
                    )
                builder.create().show()
            }
            else -> {
                val dialog = mViewHolder.listener as LoginPasswordHistoryDialog
                CommonUtils3.logEvents(FirebaseAppEvents.password_history_copy)
                val context = dialog.context ?: return

                // The same label is the clip's label and fills the snackbar's copied-to-clipboard
                // message.
                val copiedLable = context.getString(R.string.adapter_master_password)
                val snackMsg = context.getString(R.string.copied_to_clipboard_format)
                    .format(copiedLable)
                ClipboardHelper.copyTruncatedToClipboard(
                    copiedLable,
                    mHistoryItem.password,
                    snackMsg,
                    true,
                    true
                )
            }
        }
    }
}
