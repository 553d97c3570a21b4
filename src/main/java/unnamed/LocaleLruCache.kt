/*
 * Fills LruCache misses: the type set by the constructor decides whether a key is a resource id
 * resolved in every cached locale or a name looked up through zzht. Locale caches hold 10 entries,
 * the zzht cache 20.
 */
package unnamed

import android.content.res.Resources
import androidx.collection.LruCache
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzht

/**
 * Caches values looked up by key: string arrays or strings collected from every cached locale's
 * resources, or, for the measurement variant, data looked up by name.
 */
class LocaleLruCache : LruCache<Any, Any> {
    private val type: Int
    private val source: Any

    /**
     * type must be TYPE_LIST or TYPE_STRING, as any other value makes create cast source to zzht.
     */
    constructor(provider: SupportedLocaleCache, type: Int) : super(10) {
        this.type = type
        this.source = provider
    }

    constructor(measurementSource: zzht) : super(20) {
        this.type = Cache.TYPE_MEASUREMENT
        this.source = measurementSource
    }

    /**
     * Runs on a miss and its result is stored under key; results from all locales merge into one
     * set, so arrays [a, b] and [a, c] give {a, b, c}.
     */
    public override fun create(key: Any): Any? {
        return when (type) {
            Cache.TYPE_LIST -> {
                (source as SupportedLocaleCache).cachedLocales
                    .flatMapTo(mutableSetOf()) { resources: Resources ->
                        resources.getStringArray((key as Number).toInt()).toList()
                    }.toSet()
            }
            Cache.TYPE_STRING -> {
                (source as SupportedLocaleCache).cachedLocales
                    .mapTo(mutableSetOf()) { resources: Resources ->
                        resources.getString((key as Number).toInt())
                    }.toSet()
            }
            else -> {
                val name = key as String
                Preconditions.checkNotEmpty(name)
                (source as zzht).zzC(name)
            }
        }
    }

    object Cache {
        const val TYPE_LIST = 0
        const val TYPE_STRING = 1
        const val TYPE_MEASUREMENT = 2
    }
}
