/*
 * Gives a read-only view of source from offset up to, but not including, endInc, and checks the
 * bounds on creation and on each get. For example, offset 2 and endInc 5 give size 3, get(0) reads
 * source[2], and subList(1, 3) covers source positions 3 and 4.
 */
package unnamed

class SliceReadOnlyList(
    private val source: u6e5,
    private val offset: Int,
    endInc: Int
) : ReadOnlyList(0), ReadOnlySizedList {

    init {
        CommonUtils2.checkFromToIndex(offset, endInc, source.size)
    }

    override val size: Int = endInc - offset

    override fun get(index: Int): Any {
        CommonUtils2.checkIndex(index, size)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<*> {
        CommonUtils2.checkFromToIndex(fromIndex, toIndex, size)
        return SliceReadOnlyList(source, offset + fromIndex, offset + toIndex)
    }

}
