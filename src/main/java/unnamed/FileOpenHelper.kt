/*
 * Opens a file in another app through a content URI from the app's FileProvider, starting a view
 * intent from the fragment.
 */
package unnamed

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object FileOpenHelper {
    @JvmStatic
    fun openFile(fragment: Fragment, file: File) {
        val code = 50002
        val context = fragment.requireActivity()
        // The authority is the package name plus .provider, so it must match the provider that the
        // app declares.
        val uriFile = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        val intent = Intent(Intent.ACTION_VIEW).apply {

            val extension = file.extension
            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            // If the extension gives no known type, the wildcard type is used so that any viewer
            // can be offered.
            setDataAndType(uriFile, mimeType ?: "*/*")
            // The receiving app can read the URI only because of this flag.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivityForResult(intent, code)
    }
}
