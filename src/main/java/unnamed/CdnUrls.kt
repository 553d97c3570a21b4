package unnamed

import android.content.Context

/**
 * Where the remote configuration, its resources and the update files are fetched from: the
 * setting "cdn.server" (a system property), by default the CDN replacement on this machine.
 */
object CdnUrls {
    @JvmStatic
    fun createBaseUrlBuilder(context: Context): StringBuilder =
        StringBuilder(System.getProperty("cdn.server", "http://127.0.0.1:8081/"))
}
