/*
 * Live entry view over a MapBuilder's parallel key and value arrays at one fixed index. It records
 * the map's modCount when created, and each read or write compares against it, throwing
 * ConcurrentModificationException once the map has been modified. setValue writes straight into
 * the map's values array and returns the replaced value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ConcurrentModificationException

import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntry<K, V>(val map: MapBuilder<K, V>, val index: Int) : MutableMap.MutableEntry<K, V> {

    private val expectedModCount = map.modCount

    override val key: K
        get() {
            checkForComodification()
            return map.keysArray[index]
        }

    override val value: V
        get() {
            checkForComodification()
            return map.valuesArray!![index]
        }

    /**
     * Key hash xor value hash, with null counting as 0, matching the Map.Entry hash rule so that
     * equal entries hash alike.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun toString(): String = "$key=$value"

    override fun setValue(newValue: V): V {
        checkForComodification()
        map.checkIsMutable()
        val valuesArray = map.allocateValuesArray()
        val oldValue = valuesArray[index]
        valuesArray[index] = newValue
        return oldValue
    }

    override fun equals(other: Any?): Boolean =
            other is Map.Entry<*, *> && (other.key == key && other.value == value)

    private fun checkForComodification() {
        if (map.modCount != expectedModCount)
            throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }
}
