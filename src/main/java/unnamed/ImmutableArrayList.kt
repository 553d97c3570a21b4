/*
 * Provides a read-only list backed directly by an array, with every indexed access bounds-checked
 * through SubList first. plus copies into a larger array while the combined size stays at 32 or
 * below, and otherwise moves to a PersistentVectorBuilder2 seeded with this array.
 */
package unnamed

internal class ImmutableArrayList(private val array: Array<Any>) :
    AbstractImmutableList(), ReadOnlySizedList {

    companion object {
        val EMPTY = ImmutableArrayList(emptyArray())
    }

    override val size: Int
        get() = array.size

    override fun listIterator(index: Int): ListIterator<Any> {
        SubList.checkPosition(index, size)
        return SingleOrArrayIterator(array, index, size)
    }

    override fun get(index: Int): Any = array[index.also { SubList.checkIndex(it, size) }]

    override fun indexOf(element: Any?): Int = array.indexOf(element)
    override fun lastIndexOf(element: Any?): Int = array.lastIndexOf(element)
    override fun plus(elements: Collection<Any>): PersistentVectorList {
        // Adding nothing returns this same instance without copying.
        if (elements.isEmpty()) return this
        // With size 30, adding 2 elements gives 32 and stays array-backed, while adding 3 gives 33
        // and takes the builder path.
        if (size + elements.size <= 32) {
            var index = 0
            // copyOf pads with nulls, and the loop fills each slot starting at the old size.
            val resultArray = array.copyOf(size + elements.size).apply {
                elements.forEach { element ->
                    this[this@ImmutableArrayList.size + index++] = element
                }
            }
            @Suppress("UNCHECKED_CAST")
            return ImmutableArrayList(resultArray as Array<Any>)
        }
        return builder().apply { addAll(elements) }.build()
    }

    fun builder(): PersistentVectorBuilder2 = PersistentVectorBuilder2(this, null, array, 0)
}
