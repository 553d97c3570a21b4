/*
 * Serves sets of locales from two index-keyed LRU caches. Both caches are cleared after three
 * minutes of device uptime, and at that point the supported-locale list is reloaded with the four
 * defaults as fallback. containsLocaleText reads only the primary cache, while localesFor is the
 * shared read path that also handles expiry.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.collection.LruCache
import com.dorrarex.passwordmanager.shared.utils.matchesAnyToken
import com.dorrarex.passwordmanager.ui.util.getSupportedLocales
import java.util.Locale
import java.util.concurrent.TimeUnit

class SupportedLocaleCache(private val appContext: Context) {
    private val defaultLocales = arrayOf(
        Locale("ru", "RU"),
        Locale.US,
        Locale("es", "ES"),
        Locale.GERMANY
    ).toSet()

    private val primaryLocaleLruCache = LocaleLruCache(this, 0)
    private val secondaryLocaleLruCache = LocaleLruCache(this, 1)

    private val cacheDurationMillis: Long = TimeUnit.MINUTES.toMillis(3)

    private var lastRefreshUptime: Long = -1L
    private var cachedLocales: List<Locale> = listOf()

    fun containsLocaleText(index: Int, text: String): Boolean {
        if (text.isEmpty()) {
            return false
        }

        val locales = localesFor(primaryLocaleLruCache, index)
        return matchesAnyToken(text, locales)
    }

    fun localesFor(cache: LruCache<Int, Set<Locale>>, index: Int): Set<Locale> {
        // A failed refresh is swallowed here and leaves the timestamp unchanged, so the next call
        // tries again.
        runCatching {
            val currentUptime = SystemClock.uptimeMillis()
            // The check runs first without a lock and again inside synchronized, so callers that
            // pass the deadline together refresh only once. For example, after a refresh at 10,000
            // ms, the next refresh happens on a call after 190,000 ms.
            if (currentUptime - lastRefreshUptime > cacheDurationMillis) {
                synchronized(this) {
                    if (currentUptime - lastRefreshUptime >= cacheDurationMillis) {
                        primaryLocaleLruCache.evictAll()
                        secondaryLocaleLruCache.evictAll()
                        cachedLocales = getSupportedLocales(appContext, defaultLocales)
                        lastRefreshUptime = SystemClock.uptimeMillis()
                    }
                }
            }
        }
        // An absent entry or a failing lookup gives an empty set.
        return runCatching { cache[index] }.getOrNull().orEmpty()
    }
}
