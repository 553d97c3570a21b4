/*
 * Iterates a CharArray or a CharSequence with one shared index, choosing the source by the kind
 * flag that each constructor sets.
 */
package unnamed

import java.util.NoSuchElementException

class CharSequenceIterator : BaseCharIterator {
    @JvmField
    var index = 0

    /* 0 - array, 1 - char sequence */
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    constructor(string: CharSequence) : super(0) {
        kind = 1
        source = string
    }

    constructor(chars: CharArray) : super(0) {
        kind = 0
        source = chars
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (source as CharArray).size
            else -> index < (source as CharSequence).length
        }
    }

    override fun nextChar(): Char =
        when (kind) {
            0 -> try {
                (source as CharArray)[index++]
            }
            catch (e: ArrayIndexOutOfBoundsException) {
                // The index++ has already run when the read throws, so it is undone before
                // rethrowing as NoSuchElementException.
                index--
                throw NoSuchElementException(e.message)
            }
            else -> (source as CharSequence)[index++]
        }
}
