package com.dorrarex.passwordmanager.importpassword.tutorial

import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.Analytics
import unnamed.AppUtils2
import unnamed.Helpers
import unnamed.URLHelper

/** Chrome's package (the stable channel AppMatchUtils.chromeLaunchIntent tries first). */
internal const val CHROME_PACKAGE = "com.android.chrome"

/** The analytics name of the Chrome import screens' "get Chrome" button. */
internal const val OPEN_GOOGLE_PLAY_CHROME_NEW_TUTORIAL = "open_google_play_chrome_new_tutorial"

/**
 * Opens [packageName]'s Google Play page after logging [eventName]: the store app when one handles
 * market links, else the store's web page (as the downgrade wizard opens the app's own page).
 */
internal fun openGooglePlayApp(context: Context, packageName: String, eventName: String) {
    Analytics.logStringEvent(eventName, packageName)
    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    val intent = if (AppUtils2.isIntentResolvable(context, marketIntent)) {
        marketIntent
    } else {
        Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))
    }
    context.startActivity(intent)
}

/**
 * The password import support page (ChromeFileDeleteReminderDialogFragment's neutral button). The
 * code names no help page id for it, so the help start page opens (URLHelper with no page).
 */
internal object PasswordManagerSupportUrlProvider {
    fun openImportPasswordSupportWebPage(context: Context) {
        Helpers.openUrl(context, URLHelper.appendPageIdToUrlIfNeeded(context, ""))
    }
}
