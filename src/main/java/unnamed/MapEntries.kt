/*
 * Exposes a map's entries as a lazily iterated Kotlin sequence.
 */
package unnamed

open class MapEntries : BaseMapEntries(0) {
    companion object {
        @JvmStatic
        fun <K, V> Map<out K, V>.entrySequence(): Sequence<Map.Entry<K, V>> = entries.asSequence()
    }
}
