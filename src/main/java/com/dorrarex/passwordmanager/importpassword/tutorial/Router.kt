package com.dorrarex.passwordmanager.importpassword.tutorial

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity

/** The Chrome import workflows the tutorial screens start. */
internal object ChromeImportWorkflow {
    /**
     * A CSV file the user picked on the device: after the import the app reminds the user to
     * delete the file (ImportFromChromeActivity forwards it to MainActivity as
     * EXTRA_IMPORT_FROM_FILE).
     */
    const val openWorkflow = true
}

/** The workflows BaseChromeImportDialogFragment starts the import with. */
internal val workflowProvider = ChromeImportWorkflow

/** Starts the import screens of the Chrome import. */
internal object Router {
    /** Reads the passwords of [uri] in ImportFromChromeActivity ([fromFile]: a picked file). */
    fun startChromeImportActivity(fragment: Fragment, fromFile: Boolean, uri: Uri) {
        val intent = Intent(fragment.requireContext(), ImportFromChromeActivity::class.java)
            .putExtra("EXTRA_IMPORT_URI", uri)
            .putExtra("EXTRA_IMPORT_FROM_FILE", fromFile)
        fragment.startActivity(intent)
    }
}
