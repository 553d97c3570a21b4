/*
 * Presents a MapBuilder's entries as a mutable set view: size, emptiness, membership, iteration,
 * single removal and clear all go straight to the backing map, so changes made through the view
 * show up in the map and the reverse. Adding is refused.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

class MapEntrySetView<K, V>(
    val backing: MapBuilder<K, V>
) : AbstractEntrySet<K, V>(0) {

    /**
     * Entries cannot be added through the view, so new pairs have to go into the backing map
     * directly.
     */
    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        return backing.containsAllEntries(elements)
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        return backing.containsEntry(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<Map.Entry<K, V>> {
        return backing.entriesIterator()
    }

    override fun remove(element: Map.Entry<K, V>): Boolean {
        return backing.removeEntry(element)
    }

    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        // The mutability check runs before delegating, so a read-only backing map is rejected up
        // front, whatever the argument holds.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override val size: Int get() = backing.size

}
