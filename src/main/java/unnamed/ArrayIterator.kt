/*
 * Presents a ReadOnlyList, or an object, byte, int, long or short array, as one Iterator<Any?>.
 * Each constructor fixes kind, and hasNext and next switch on it to cast array back to its real
 * type. index starts at 0 and only next advances it. Primitive elements come back wrapped in
 * ByteBoxed, UnsignedInt, UnsignedLong or UnsignedShort instead of as raw numbers.
 */
package unnamed

import java.util.NoSuchElementException

open class ArrayIterator : Iterator<Any?>, Iteration {
    val kind: Int
    val array: Any?
    var index: Int = 0

    constructor(array: Array<*>) {
        kind = 1
        this.array = array
    }

    constructor(array: ByteArray) {
        kind = 2
        this.array = array
    }

    constructor(array: IntArray) {
        kind = 3
        this.array = array
    }

    constructor(array: LongArray) {
        kind = 4
        this.array = array
    }

    constructor(array: ShortArray) {
        kind = 5
        this.array = array
    }

    constructor(list: ReadOnlyList<Any?>?) {
        kind = 0
        array = list
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            // Each branch relies on kind matching the type actually stored in array, which the
            // constructors pair up.
            0 -> index < (array as ReadOnlyList<Any?>).size
            1 -> index < (array as Array<*>).size
            2 -> index < (array as ByteArray).size
            3 -> index < (array as IntArray).size
            4 -> index < (array as LongArray).size
            else -> index < (array as ShortArray).size
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val arr = array as ReadOnlyList<Any?>
                arr.get(index++)
            }

            1 -> try {
                val elements = array as Array<*>
                elements[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoes the post-increment from the failed read, so index stays at the size and
                // later calls keep throwing.
                index--
                throw NoSuchElementException(e.message)
            }

            2 -> {
                // Reading past the end throws NoSuchElementException carrying the failing index.
                if (index >= (array as ByteArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                // index is advanced before the read, so the element taken is at index - 1; from
                // index 0 it returns element 0 and leaves index at 1.
                index += 1

                ByteBoxed((array as ByteArray)[index - 1])
            }

            3 -> {
                if (index >= (array as IntArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                index += 1

                UnsignedInt((array as IntArray)[index - 1])
            }

            4 -> {
                if (index >= (array as LongArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                index += 1

                UnsignedLong((array as LongArray)[index - 1])
            }

            else -> {
                if (index >= (array as ShortArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                index += 1

                UnsignedShort((array as ShortArray)[index - 1])
            }
        }
    }
}
