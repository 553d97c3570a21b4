/*
 * Drops repeated intents. A key made of the action plus scheme, host and path may pass once per
 * interval, which is 30 seconds unless customIntervals sets another. The last pass times are kept
 * in a concurrent map, and query strings are not part of the key.
 */
package unnamed

import android.content.Intent

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class IntentThrottler(val customIntervals: HashMap<IntentKey, Long>) {
    val lastHandled = ConcurrentHashMap<IntentKey, Long>()

    fun shouldHandle(intent: Intent): Boolean {
        val action = intent.action
        val data = intent.data
        val throttleInterval = 30_000L

        val key = if (data != null) {
            val scheme = data.scheme ?: ""
            val host = data.host ?: ""
            val path = data.path ?: ""
            val dataKey = "$scheme://$host$path"
            IntentKey(action.toString(), dataKey)
        } else {
            IntentKey(action, null)
        }

        val interval = customIntervals[key] ?: throttleInterval
        val now = System.currentTimeMillis()
        val last = lastHandled[key] ?: 0L

        // Example: with a 30000 interval, a last pass at 10000 and now at 35000, 25000 is less
        // than 30000, so the result is false.
        return if (now - last >= interval) {
            lastHandled[key] = now
            true
        } else {
            false
        }
    }
}
