/*
 * recordRecentItem stamps an id with the current time in the package's timestamp map, trims that
 * map to the newest entries, refreshes the ordered id list and writes the trimmed map as a JSON
 * array string. loadTimestamps fills the timestamp cache from preferences on first use for each
 * package, and getRecentItems derives the ordered list from it. Both caches stay in step only
 * while writes go through recordRecentItem.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ArrayEntityId
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Keeps the most recent fill items per package name, cached in memory and saved to the
 * "recentAutoFills" preferences under that package name (the file name the decompiled prefs
 * initializer gives: renaming it would orphan previously saved recent entries).
 */
class RecentFillItemStorage(
    private val context: Context,
    private val logger: AutofillLogger
) {

    private val prefs by lazy {
        context.getSharedPreferences("recentAutoFills", Context.MODE_PRIVATE)
    }

    /**
     * loadTimestamps returns the map stored here, not a copy, so edits made through it change the
     * cache.
     */
    private val timestampCache = mutableMapOf<String, MutableMap<EntityIdPair, Long>>()
    private val recentItemCache = mutableMapOf<String, List<EntityIdPair>>()

    fun recordRecentItem(packageName: String, id: EntityIdPair) {
        val cache = loadTimestamps(packageName)
        cache[id] = System.currentTimeMillis()

        // Example: with five ids stored, adding a sixth keeps the five newest by timestamp and
        // drops the oldest; recording an id that is already stored only updates its time.
        val removeOldRecentIds = cache.mostRecent()

        recentItemCache[packageName] = removeOldRecentIds.map(Pair<EntityIdPair, Long>::component1)

        // The map is cleared and refilled in place rather than replaced, because this same
        // instance is the one held in timestampCache.
        cache.clear()
        cache.putAll(removeOldRecentIds)

        prefs.edit {
            val jsonArray = JSONArray()

            cache.map { (entityId, timestamp) ->
                JSONObject().apply {
                    put("timestamp", timestamp)

                    // Each branch writes accId and loginId through logger.ensureLogUtil and yields
                    // the type tag that loadTimestamps reads back.
                    val type = when (entityId) {
                        is AppFillItem -> {
                            put("accId", logger.ensureLogUtil(entityId.appId))
                            put("loginId", logger.ensureLogUtil(entityId.credentialsId))
                            "app"
                        }
                        is AccountLoginEntityPair -> {
                            put("accId", logger.ensureLogUtil(entityId.accountId))
                            put("loginId", logger.ensureLogUtil(entityId.loginId))
                            "web"
                        }
                    }
                    put("type", type)
                }
            }
                .forEach(jsonArray::put)

            // The new array replaces the package's previous string, so the stored data holds only
            // the trimmed entries.
            putString(packageName, jsonArray.toString())
        }
        logger.logRecentItemsSaved()
    }

    fun loadTimestamps(packageName: String): MutableMap<EntityIdPair, Long> =
        timestampCache.getOrPut(packageName) {
            buildMap {
                val data = prefs.getString(packageName, null)

                // When nothing is stored, an empty map is cached for the package.
                if (data != null) {
                    val items = JSONArray(data)

                    for (i in 0 until items.length()) {
                        val json = items.getJSONObject(i)
                        val timestamp = json.optLong("timestamp")
                        // optLong yields 0 for a missing timestamp, so entries without a positive
                        // timestamp are skipped.
                        if (timestamp <= 0) continue

                        // A failure while parsing one entry, such as a bad id or an unknown type,
                        // is logged and skips only that entry.
                        val id = try {
                            val accountId = json.getString("accId").toArrayEntityId()
                            val loginId = json.getString("loginId").toArrayEntityId()

                            // The type is matched ignoring case, so "WEB" reads as a web pair.
                            when (val type = json.getString("type").lowercase(Locale.ENGLISH)) {
                                "web" -> AccountLoginEntityPair(accountId, loginId)
                                "app" -> AppFillItem(accountId, loginId)
                                else -> throw IllegalArgumentException("Unknown item type $type")
                            }
                        } catch (t: Throwable) {
                            logger.logError("Failed to read recent fill item id", t)
                            continue
                        }

                        put(id, timestamp)
                    }
                }
            }.toMutableMap()
        }

    fun getRecentItems(packageName: String): List<EntityIdPair> =
        recentItemCache.getOrPut(packageName) {
            loadTimestamps(packageName)
                .mostRecent()
                .map(Pair<EntityIdPair, Long>::component1)
        }

}

/**
 * The most entries kept and returned for each package.
 */
private const val RECENT_ITEM_LIMIT = 5

// Newest entries first, at most RECENT_ITEM_LIMIT of them.
private fun Map<EntityIdPair, Long>.mostRecent(): List<Pair<EntityIdPair, Long>> =
    toList()
        .sortedByDescending { (_, timestamp) -> timestamp }
        .take(RECENT_ITEM_LIMIT)

/**
 * Splits on colons and parses each part as a Long, e.g. "3:17" becomes [3, 17]; a non-numeric part
 * throws NumberFormatException, which loadTimestamps catches.
 */
private fun String.toArrayEntityId(): ArrayEntityId =
    ArrayEntityId(split(':').map(String::toLong).toLongArray())
