package com.dorrarex.passwordmanager.qrscanner.presentation.scanner.help

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorrarex.passwordmanager.qrscanner.R

/** The scanner's help (menu item Help of ScannerMainFragment): how to scan a code. */
class ScannerHelpDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.scanner_help)
            .setMessage(R.string.scanner_subtitle)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
