package unnamed

import kotlinx.serialization.internal.SerializerCache

object CachedSerializerChecks {

    // Nothing is ever reported as cached
    fun SerializerCache.isKeyCached(key: EntityKey<*>): Boolean = false

    /**
     * Always false, because isKeyCached never reports a key as cached.
     */
    fun SerializerCache.checkKeyCached(kc: EntityKey<*>): Boolean = this.isKeyCached(kc)
}
