/*
 * Asks whether to save changes and reports the answer as a fragment result under
 * "REQUEST_SAVE_ACTION". The boolean under "RESULT" is true for the save button and false for the
 * dismiss button.
 */
package com.dorrarex.passwordmanager.gui.base.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareCompatDialogFragment

class AskSaveChangesDialogFragment :
    SystemBarsAwareCompatDialogFragment() {

    /**
     * In this class, only the two buttons set a result. Closing the dialog any other way reports
     * nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ask_save_changes_dialog_title)
            .setMessage(R.string.ask_save_changes_dialog_message)
            .setPositiveButton(R.string.ask_save_changes_dialog_save_action) { _, _ ->
                setFragmentResult("REQUEST_SAVE_ACTION", bundleOf("RESULT" to true))
            }
            .setNegativeButton(R.string.ask_save_changes_dialog_dismiss_action) { _, _ ->
                setFragmentResult("REQUEST_SAVE_ACTION", bundleOf("RESULT" to false))
            }.create()
}
