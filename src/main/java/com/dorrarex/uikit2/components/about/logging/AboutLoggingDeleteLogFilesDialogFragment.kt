/*
 * Builds an AlertDialog from a custom layout and gives its cancel and delete buttons a
 * DeleteLogFilesClickListener each. Both listeners are bound to this fragment and are told apart
 * by 0 for cancel and 1 for delete.
 */
package com.dorrarex.uikit2.components.about.logging

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorrarex.uikit2.R
import unnamed.DeleteLogFilesClickListener

open class AboutLoggingDeleteLogFilesDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // The view is inflated with no parent and without attaching, because AlertDialog receives
        // it through setView.
        val dialogView =
            requireActivity().layoutInflater.inflate(R.layout.layout_about_logging_delete_log_files_dialog, null, false)

        dialogView.findViewById<View>(R.id.btnCancel).setOnClickListener(
            DeleteLogFilesClickListener(this, 0)
        )

        dialogView.findViewById<View>(R.id.btnDelete).setOnClickListener(
            DeleteLogFilesClickListener(this, 1)
        )

        return dialogBuilder.setView(dialogView).create()
    }
}
