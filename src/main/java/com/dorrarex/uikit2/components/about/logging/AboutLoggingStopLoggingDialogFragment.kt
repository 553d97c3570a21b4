/*
 * Builds an AlertDialog from the stop-logging layout and binds its view, send and resume buttons
 * to StopLoggingClickListener instances for this fragment. The three listeners are told apart by
 * 0, 1 and 2.
 */
package com.dorrarex.uikit2.components.about.logging

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorrarex.uikit2.R
import unnamed.StopLoggingClickListener

open class AboutLoggingStopLoggingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! operators throw NullPointerException if the dialog is built while the fragment
        // has no context or activity.
        val dialogBuilder = AlertDialog.Builder(context!!)
        val dialogView =
            activity!!.layoutInflater.inflate(R.layout.layout_about_logging_stop_logging_dialog, null, false)

        dialogView.findViewById<View>(R.id.btnView).setOnClickListener(
            StopLoggingClickListener(this, 0)
        )

        dialogView.findViewById<View>(R.id.btnSend).setOnClickListener(
            StopLoggingClickListener(this, 1)
        )

        dialogView.findViewById<View>(R.id.btnResume).setOnClickListener(
            StopLoggingClickListener(this, 2)
        )

        return dialogBuilder.setView(dialogView).create()
    }
}
