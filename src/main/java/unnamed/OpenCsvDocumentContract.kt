/*
 * Builds a chooser-wrapped open-document intent that offers CSV types. On Oreo or later the picker
 * starts in the Downloads folder of primary external storage. parseResult returns the picked URI,
 * or null.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system document picker filtered to CSV types; the input (the callers pass false) is not
 * read.
 */
class OpenCsvDocumentContract : ActivityResultContract<Boolean, Uri?>() {

    @SuppressLint("InlinedApi")
    override fun createIntent(context: Context, input: Boolean): Intent {
        val path = Environment.DIRECTORY_DOWNLOADS
        // Before Oreo no initial URI is built, so the initial-location extra is skipped below.
        val initialUri = if (AppUtils2.isAndroidOreoOrLater()) {
            DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents",
                "primary:$path"
            )
        } else {
            null
        }
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Assigning flags replaces any flags set earlier with the read and persistable-read
            // grants.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            // The extra lists every CSV type, while type is set to only the first one. Which type
            // becomes the base type therefore depends on the set's iteration order.
            putExtra(Intent.EXTRA_MIME_TYPES, (MimeTypes.CSV_TYPES as Set<String>).toTypedArray())
            // first() throws if CSV_TYPES is empty.
            type = (MimeTypes.CSV_TYPES as Set<String>).first()
            if (initialUri != null) {
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri)
            }
        }.let {
            // The chooser wraps the intent and is given an empty title.
            Intent.createChooser(it, "")
        }
    }

    /**
     * Returning null means there is never a synchronous result, so the picker is always launched.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Boolean
    ): SynchronousResult<Uri?>? = null

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Any code other than RESULT_OK gives null, and so does an OK result that has no intent.
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.data
    }
}
