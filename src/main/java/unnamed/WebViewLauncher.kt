package unnamed

import android.content.Context

/**
 * Opens a web page for the user (SyncInfoBottomSheet's update-needed link). The app has no in-app
 * page viewer, so the page opens in the browser (Helpers.openUrl); [title] names the page for
 * callers that show one.
 */
object WebViewLauncher {
    fun open(context: Context, url: String, title: String) {
        Helpers.openUrl(context, url)
    }
}
