package unnamed

import java.io.File

/** A cache of files by key; the cache that keeps nothing answers no file and ignores updates. */
interface FileCache {
    fun getCacheFile(key: CacheKey2?): File?

    fun onCacheUpdated(key: CacheKey2?, setting: AnalyticsSetting?)
}
