/*
 * Opens a URL by starting an ACTION_VIEW activity from the given context. When no activity can
 * handle the intent, a warning is logged and nothing else happens.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.Logger as Logger2

class UrlOpener(
    val context: Context
) : BrowserInteractor {

    override fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Needed because the context may not be an Activity, and Android requires a new task
            // to start an activity from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.w("activity not found")
        }
    }

    companion object {
        private val TAG = UrlOpener::class.simpleName
    }
}
