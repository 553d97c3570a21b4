/*
 * Narrows set membership and removal to map entries: contains and remove return false for anything
 * that is not a MutableMap.MutableEntry, and pass typed entries to containsEntry or the typed
 * remove.
 */
package unnamed

internal abstract class AbstractEntrySet<K : Any?, V : Any?> internal constructor() : SizedAbstractSet<MutableMap.MutableEntry<K, V?>?>() {
    final override fun contains(element: Any?): Boolean {
        if (element !is MutableMap.MutableEntry<*, *>) return false
        return containsEntry(element as MutableMap.MutableEntry<K, V?>?)
    }

    abstract fun containsEntry(entry: MutableMap.MutableEntry<K, V?>?): Boolean

    final override fun remove(element: Any?): Boolean {
        if (element !is MutableMap.MutableEntry<*, *>) return false
        return remove(element as MutableMap.MutableEntry<K, V?>?)
    }

    /**
     * Subclasses may override this. By default it defers to SizedAbstractSet's removal.
     */
    open fun remove(element: MutableMap.MutableEntry<K, V?>?): Boolean {
        return super<SizedAbstractSet>.remove(element)
    }
}
