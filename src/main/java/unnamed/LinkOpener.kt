/*
 * Opens a link from a plain context in a new task. Email links start a composer addressed to that
 * address, and other links open a view intent that names this app's package as the browser
 * application id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns

internal class LinkOpener(private val context: Context) : AgreementGateway {

    fun openLink(link: String) {
        // Only a "mailto:" link or a link that is wholly an email address is treated
        // as mail.
        val isLinkEmailAddress =
            link.startsWith("mailto:") || Patterns.EMAIL_ADDRESS.matcher(link).matches()
        val intent = if (isLinkEmailAddress) {
            val uri =
                if (link.startsWith("mailto:")) Uri.parse(link) else Uri.fromParts(
                    "mailto",
                    link,
                    null
                )
            Intent(Intent.ACTION_SENDTO)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(uri.schemeSpecificPart))
                .putExtra(Intent.EXTRA_SUBJECT, null as String?)
                .putExtra(Intent.EXTRA_TEXT, null as String?)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .putExtra("com.android.browser.application_id", context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any failure from startActivity, such as no app handling the intent, is caught and
        // ignored.
        runCatching { context.startActivity(intent) }
            .fold(
                onSuccess = {},
                onFailure = {
                }
            )
    }

    companion object {
        fun open(context: Context, link: String) = LinkOpener(context).openLink(link)
    }
}
