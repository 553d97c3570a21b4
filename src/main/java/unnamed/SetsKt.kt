/*
 * Builds new insertion-ordered sets from an existing set, either removing one element or adding
 * one or several. Each LinkedHashSet is sized up front through HashCapacity.forSize.
 */
package unnamed

public fun <T> minus(set: Set<T>, element: T): LinkedHashSet<T> {
    val capacity = HashCapacity.forSize(set.size)
    var duplicate = false
    return LinkedHashSet<T>(capacity).apply {
        for (item in set) {
            // Only the first item equal to element is left out
            val isDuplicate = !duplicate && item == element
            if (isDuplicate) {
                duplicate = true
                continue
            }
            add(item)
        }
    }
}

public fun <T> plus(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
    // When elements is not a Collection its size is unknown, so twice the set's size is assumed.
    // For example, a 3-item set plus a 2-item list is sized for 5.
    val expectedSize = (elements as? Collection<*>)?.size?.let { set.size + it } ?: (set.size * 2)
    val capacity = HashCapacity.forSize(expectedSize)
    return LinkedHashSet<T>(capacity).apply {
        addAll(set)
        CollectionAppend.appendAll(this, elements)
    }
}

public fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val capacity = HashCapacity.forSize(size + 1)
    return LinkedHashSet<T>(capacity).apply {
        addAll(this@plusElement)
        add(element)
    }
}
