/*
 * Builds an intent for opening a URL in a browser and holds per-package tables of view ids for
 * browser address bars. openInBrowser asks the package manager for every activity that can view
 * the URL and sorts them by whether their package is in chromiumBrowsers. It then returns a
 * chooser limited to those browsers, or the plain view intent when nothing resolves or, before
 * Android N, no listed browser is found; it logs an analytics event in those two fallback cases.
 * The init block fills the id tables once, and getUrlBarIds turns the short ids of
 * urlBarIdsByPackage into full resource ids.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

object BrowserUtils {

    val nonChromeBrowsers = setOf(
        "com.opera.browser",
        "com.opera.browser.beta",
        "com.opera.touch",
        "com.opera.mini.native",
        "com.opera.mini.native.beta",
        "com.duckduckgo.mobile.android",
        "com.huawei.browser"
    )

    /**
     * Package names that openInBrowser keeps in its chooser; a resolved activity from any other
     * package is hidden or left out.
     */
    val chromiumBrowsers = nonChromeBrowsers + setOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
        "com.chrome.canary",
        "com.brave.browser",
        "org.mozilla.firefox",
        "org.mozilla.firefox_beta",
        "org.mozilla.focus",
        "com.microsoft.emmx",
        "com.yandex.browser",
        "com.vivaldi.browser"
    )

    val firefoxBrowsers = setOf(
        "org.mozilla.firefox",
        "org.mozilla.firefox_beta",
        "org.mozilla.focus"
    )

    /**
     * Returns an intent for the caller to start rather than starting anything itself; when no
     * activity resolves the result is the unchanged openChooser intent.
     */
    fun openInBrowser(context: Context, url: String): Intent {
        val openChooser = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            action = Intent.ACTION_VIEW
            // Needed so the intent can be started from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // MATCH_ALL asks for every matching activity, not only default ones, so the sorting below
        // sees all installed handlers.
        val resInfo =
            context.packageManager.queryIntentActivities(openChooser, PackageManager.MATCH_ALL)
        if (resInfo.isEmpty()) {
            // no browsers
            Analytics.logEvents(FirebaseAppEvents.open_in_browser_no_browsers)
        } else {
            val packages = HashSet<String>()
            val excludedComponents = ArrayList<ComponentName>()
            // Each resolved activity adds either its package to packages or its component to
            // excludedComponents; a package with several matching activities still gives one entry
            // in the HashSet.
            for (resolveInfo in resInfo) {
                val packageName = resolveInfo.activityInfo.packageName
                val name = resolveInfo.activityInfo.name
                if (chromiumBrowsers.contains(packageName)) {
                    packages.add(packageName)
                } else {
                    excludedComponents.add(ComponentName(packageName, name))
                }
            }

            // From Android N a chooser can hide components through EXTRA_EXCLUDE_COMPONENTS, so
            // one intent covers all listed browsers; earlier versions get one intent per listed
            // package instead.
            if (AppUtils2.isAndroidNOrLater()) {
                val nonChromeIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val nonChromeBrowserChooserIntent = Intent.createChooser(
                    nonChromeIntent,
                    context.getString(R.string.privacy_policy_chooser_browser_non_chrome_items)
                )
                // Every activity outside chromiumBrowsers is hidden; if all resolved activities
                // are listed, the array is empty and nothing is hidden.
                nonChromeBrowserChooserIntent.putExtra(
                    Intent.EXTRA_EXCLUDE_COMPONENTS,
                    excludedComponents.toTypedArray<Parcelable>()
                )
                return nonChromeBrowserChooserIntent
            } else {
                val chromeBrowserIntents = ArrayList<Intent>()
                for (packageName in packages) {
                    val chromeLikeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setPackage(packageName)
                    chromeBrowserIntents.add(chromeLikeIntent)
                }
                if (chromeBrowserIntents.isEmpty()) {
                    // has browsers, but none of the supported ones
                    Analytics.logEvents(FirebaseAppEvents.open_in_browser_no_supported)
                } else {
                    // The last package intent becomes the chooser's target and the rest are
                    // offered first as initial intents; for packages a, b, c in the HashSet's
                    // order, c is the target and a and b are the extras.
                    val chooserIntent = Intent.createChooser(
                        chromeBrowserIntents.removeAt(chromeBrowserIntents.size - 1),
                        context.getString(
                            R.string.privacy_policy_chooser_browser_non_chrome_items
                        )
                    )
                    return chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        chromeBrowserIntents.toTypedArray<Parcelable>()
                    )
                }
            }
        }
        return openChooser
    }

    /**
     * Short view ids per browser package, without the package prefix, which getUrlBarIds adds.
     */
    val urlBarIdsByPackage: MutableMap<String, Array<String>> = mutableMapOf()
    /**
     * Only the three Firefox-family packages get an entry here.
     */
    val addressBoxIdsByPackage: MutableMap<String, Set<String>> = mutableMapOf()
    /**
     * Unlike urlBarIdsByPackage, these ids are stored already in full package:id/name form.
     */
    val omniboxIdsByPackage: MutableMap<String, List<String>> = mutableMapOf()

    /**
     * Kotlin runs object initializers in declaration order, so the three maps above already exist
     * here; moving this block above them would write into maps that are still null.
     */
    init {
        urlBarIdsByPackage["com.android.chrome"] = arrayOf("url_bar")
        urlBarIdsByPackage["com.chrome.beta"] = arrayOf("url_bar")
        urlBarIdsByPackage["com.chrome.dev"] = arrayOf("url_bar")
        urlBarIdsByPackage["com.chrome.canary"] = arrayOf("url_bar")
        urlBarIdsByPackage["com.brave.browser"] = arrayOf("url_bar")

        urlBarIdsByPackage["com.opera.browser"] = arrayOf("url_field")
        urlBarIdsByPackage["com.opera.browser.beta"] = arrayOf("url_field")
        urlBarIdsByPackage["com.opera.touch"] = arrayOf("addressbarEdit")
        urlBarIdsByPackage["com.opera.mini.native"] = arrayOf("url_field")
        urlBarIdsByPackage["com.opera.mini.native.beta"] = arrayOf("url_field")

        // One array instance is shared by the three Firefox-family packages, so changing an
        // element changes it for all of them.
        val fixedFirefoxIds = arrayOf(
            "mozac_browser_toolbar_edit_url_view",
            "mozac_browser_toolbar_url_view",
            "url_bar_title",
            "display_url",
            "ADDRESSBAR_URL_BOX"
        )
        val fixedBoxId: Set<String> = setOf("ADDRESSBAR_URL_BOX")
        urlBarIdsByPackage["org.mozilla.firefox"] = fixedFirefoxIds
        addressBoxIdsByPackage["org.mozilla.firefox"] = fixedBoxId
        urlBarIdsByPackage["org.mozilla.firefox_beta"] = fixedFirefoxIds
        addressBoxIdsByPackage["org.mozilla.firefox_beta"] = fixedBoxId
        urlBarIdsByPackage["org.mozilla.focus"] = fixedFirefoxIds
        addressBoxIdsByPackage["org.mozilla.focus"] = fixedBoxId

        urlBarIdsByPackage["com.microsoft.emmx"] = arrayOf("url_bar")
        urlBarIdsByPackage["com.yandex.browser"] =
            arrayOf("bro_omnibar_address_title_text")
        urlBarIdsByPackage["com.duckduckgo.mobile.android"] =
            arrayOf("omnibarTextInput")

        urlBarIdsByPackage["com.huawei.browser"] = arrayOf("url_bar")

        urlBarIdsByPackage["com.vivaldi.browser"] = arrayOf("url_bar")

        omniboxIdsByPackage["com.yandex.browser"] = listOf(
            "com.yandex.browser:id/suggest_omnibox_query_edit"
        )
    }

    /**
     * Prefixes each short id with packageName:id/ in table order; com.android.chrome gives
     * [com.android.chrome:id/url_bar], and an unknown package gives an empty list.
     */
    fun getUrlBarIds(packageName: String): List<String> {
        val ids: Array<String> = urlBarIdsByPackage[packageName] ?: return emptyList()
        val fullIds = ArrayList<String>(ids.size)
        for (id: String in ids) {
            fullIds.add("$packageName:id/$id")
        }
        return fullIds
    }
}
