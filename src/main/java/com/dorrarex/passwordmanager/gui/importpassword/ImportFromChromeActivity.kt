/*
 * Works out which CSV file to import, writes that choice back into the intent, shows a progress
 * dialog and hands the URI to the view model. The view model's importResult is then observed for
 * the outcome. The URI comes from an explicit extra or from a text/csv stream shared through
 * ACTION_SEND.
 */
package com.dorrarex.passwordmanager.gui.importpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.importpassword.read.ImportFromChromeViewModel
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import unnamed.ImportResultObserver
import unnamed.ViewModelFactoryProducer

class ImportFromChromeActivity : AppCompatActivity() {
    private val viewModel by viewModels<ImportFromChromeViewModel>(factoryProducer = ViewModelFactoryProducer(this, 29))
    override fun onCreate(savedInstanceState: Bundle?) {

        val intent = intent
        val uri: Uri?

        if (intent != null && intent.hasExtra("EXTRA_IMPORT_URI")) {
            // An explicit EXTRA_IMPORT_URI takes precedence over a shared stream, even if the
            // intent is also ACTION_SEND.
            uri = intent.getParcelableExtra("EXTRA_IMPORT_URI")
        } else if (intent?.action == Intent.ACTION_SEND && "text/csv" == intent.type) {
            // CSV file shared from another app
            uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        } else {
            uri = null
        }
        // The resolved URI, which may be null, is stored under EXTRA_IMPORT_URI, so later reads of
        // that extra also see a URI that came from EXTRA_STREAM.
        intent.putExtra("EXTRA_IMPORT_URI", uri)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        ProgressDialogFragment.show(this, null, null)

        viewModel.importFromUri(uri)
        viewModel.importResult.observe(this, ImportResultObserver(this, 1))
    }
}
