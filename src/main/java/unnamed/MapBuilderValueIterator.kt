/*
 * Iterates a MapBuilder's values, reusing MapBuilderIterator's position bookkeeping.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.builders.MapBuilder

class MapBuilderValueIterator<V>(map: MapBuilder<*, V>) : MapBuilderIterator<V>(map),
    MutableIterator<V> {

    override fun next(): V {
        checkForComodification()
        if (index >= map.length) throw NoSuchElementException()
        // Recorded before advance() moves index on, so the value read is the one returned.
        lastReturnedIndex = index++
        @Suppress("UNCHECKED_CAST")
        val result = map.valuesArray!![lastReturnedIndex] as V
        advance()
        return result
    }

}
