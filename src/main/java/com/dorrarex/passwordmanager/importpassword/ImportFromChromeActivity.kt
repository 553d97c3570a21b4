/*
 * Starts a password import from a CSV file URI: it shows a progress dialog, asks the view model to
 * read the file and watches its loading state.
 */
package com.dorrarex.passwordmanager.importpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider

import com.dorrarex.passwordmanager.importpassword.read.ReadPasswordsViewModel
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment

import unnamed.DispatchFunction0
import unnamed.MimeTypes
import unnamed.SecurityListObserver

class ImportFromChromeActivity : AppCompatActivity() {

    private val viewModel: ReadPasswordsViewModel by viewModels(factoryProducer = { DispatchFunction0(this, 28)() as ViewModelProvider.Factory })

    override fun onCreate(savedInstanceState: Bundle?) {
        // An explicit EXTRA_IMPORT_URI wins; otherwise a share intent with a CSV MIME type
        // supplies EXTRA_STREAM; anything else gives null.
        val fileUri = when {
            intent?.hasExtra(EXTRA_IMPORT_URI) == true ->
                IntentCompat.getParcelableExtra(intent, EXTRA_IMPORT_URI, Uri::class.java)

            intent?.action == Intent.ACTION_SEND && MimeTypes.CSV_TYPES.contains(intent.type) ->
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)

            else -> null
        }

        // Writing the URI back before super.onCreate means a recreated activity finds it through
        // the first branch, even if the URI first came from a share.
        intent.putExtra(EXTRA_IMPORT_URI, fileUri)
        super.onCreate(savedInstanceState)
        setContentView(2131558608)
        ProgressDialogFragment.show(this, null, null)
        viewModel.getByUri(fileUri)
        viewModel.loading.observe(this, SecurityListObserver(this, 1))
    }

    companion object {

        private const val EXTRA_IMPORT_URI = "EXTRA_IMPORT_URI"
    }
}
