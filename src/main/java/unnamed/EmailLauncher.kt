/*
 * Builds an e-mail send intent from EmailData and can attach a file through a FileProvider. The
 * sendEmail extension fills in the recipient, subject and body. When an attachment URI is given,
 * it turns the file into a content URI and grants read access to each matching activity's package,
 * limited by the logs list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList

internal class EmailLauncher(
    internal val context: Context,
    internal val appLauncher: ContextHolder5,
    internal val deviceInfoProvider: DeviceInfoProvider,
) : EmailSender {

    private companion object {
        private const val EXTRA_EMAIL: String = Intent.EXTRA_EMAIL
        private const val EXTRA_SUBJECT: String = Intent.EXTRA_SUBJECT
        private const val EXTRA_TEXT: String = Intent.EXTRA_TEXT
        private const val EXTRA_STREAM: String = Intent.EXTRA_STREAM
    }

    /**
     * Fills the e-mail intent and grants read access to the attachment to the matching packages.
     */
    @Throws(URISyntaxException::class)
    fun Intent.sendEmail(q: EmailData, logs: ArrayList<String>?) {
        // The recipient goes in as a one-element array, and a blank subject or body leaves that
        // extra unset.
        putExtra(EXTRA_EMAIL, arrayOf(q.email))
        if (q.subject.isNotBlank()) {
            putExtra(EXTRA_SUBJECT, q.subject)
        }

        if (q.text.isNotBlank()) {
            putExtra(EXTRA_TEXT, q.text)
        }

        val report = q.attachmentUri
        if (report.isNotBlank()) {
            // attachmentUri must parse as a URI that File accepts; a malformed string throws
            // URISyntaxException.
            val file = File(URI(report))
            // The provider authority is the app's own package name.
            val reportUri = FileProvider.getUriForFile(context, "${context.packageName}", file)
            // Add flag.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Add attachment.
            putExtra(EXTRA_STREAM, reportUri)
            // Grant permission for the needed packages.
            val resolveInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resolveInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                // A null logs list grants access to every package that matched; otherwise only
                // packages named in it are granted.
                if (logs == null || logs.contains(packageName)) {
                    context.grantUriPermission(packageName, reportUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
        }
    }
}
