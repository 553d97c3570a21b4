/*
 * Static array helpers, exposed through the companion with @JvmStatic so Java callers can reach
 * them as plain static methods: searching, joining to strings, slicing, sorting, copying into
 * lists and sets, and small accessors. Empty arrays are checked before any element is read, and
 * then get an empty collection, -1, null, or a NoSuchElementException, depending on the helper.
 * Several helpers call each other: contains goes through indexOf, toSet fills its set through
 * addAllTo, takeLast reuses toList, and asSequence wraps the array in IteratorSource2, whose kind
 * 0 iterates the array directly.
 */
package unnamed

import java.util.AbstractSet
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator
import java.util.LinkedHashSet
import java.util.NoSuchElementException

import kotlin.ranges.IntRange

open class ArrayUtils : ArrayUtilsBase(0) {
    companion object {
        /**
         * Returns the index of the first entry equal to element, or -1 if there is none; for
         * example, "b" in ["a", "b", "b"] gives 1.
         */
        @JvmStatic
        fun indexOf(element: Any?, array: Array<out Any?>): Int {
            // Null gets its own scan so that equals is never called on a null receiver; the first
            // null entry wins.
            if (element == null) {
                array.forEachIndexed { index, value ->
                    if (value == null) return index
                }
            } else {
                // For a non-null element, Kotlin's == calls element.equals(value), so the
                // element's own equality decides each match.
                array.forEachIndexed { index, value ->
                    if (element == value) return index
                }
            }

            // An empty array reaches this line directly, because neither loop runs.
            return -1
        }

        // Bits of mask: 2 selects an empty prefix instead of "[", 4 an empty postfix instead of "]",
        // 0x20 drops the transform.
        @JvmStatic
        fun joinToString(
            array: ByteArray,
            separator: String,
            transform: Function1<Byte, CharSequence>?,
            mask: Int
        ): String {
            val prefix = if ((mask and 2) != 0) "" else "["
            val postfix = if ((mask and 4) == 0) "]" else ""
            val actualTransform = if ((mask and 0x20) != 0) null else transform

            val sb = StringBuilder()
            sb.append(prefix)

            // count is the number of elements seen so far, and the separator goes before every
            // element but the first. Bytes 1, 2, 3 with ", " and mask 0 give "[1, 2, 3]", while an
            // empty array gives just prefix and postfix, "[]".
            var count = 0
            for (element in array) {
                if (++count > 1) sb.append(separator)

                when {
                    // Without a transform, each byte prints as its signed decimal value, so 0xFF
                    // shows as -1.
                    actualTransform != null -> sb.append(actualTransform(element))
                    else -> sb.append(element.toString())
                }
            }

            sb.append(postfix)
            return sb.toString()
        }

        // Bits of mask select the defaults: 1 the separator ", ", 2 an empty prefix,
        // 4 an empty postfix, 0x20 no transform.
        @JvmStatic
        fun joinToString(
            array: Array<out Any?>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ElementFormatter?,
            mask: Int
        ): String {
            // A clear bit means the caller's argument is used, and it must then be non-null or !!
            // throws NullPointerException. Mask 7 with elements "a" and "b" gives "a, b" whatever
            // separator, prefix and postfix were passed.
            val actualSeparator = if ((mask and 1) != 0) ", " else separator!!
            val actualPrefix = if ((mask and 2) != 0) "" else prefix!!
            val actualPostfix = if ((mask and 4) != 0) "" else postfix!!
            val actualTransform = if ((mask and 0x20) != 0) null else transform

            val sb = StringBuilder()
            sb.append(actualPrefix)

            var count = 0
            for (element in array) {
                if (++count > 1) sb.append(actualSeparator)
                // How each element is rendered, with or without a transform, is left to
                // AppendableUtils.appendElement.
                AppendableUtils.appendElement(sb, element, actualTransform)
            }

            sb.append(actualPostfix)
            return sb.toString()
        }

        /**
         * Scans from the end, so the last match is found first; "b" in ["a", "b", "b"] gives 2.
         * For an empty array, size - 1 is -1, the descending range is empty, and -1 is returned.
         */
        @JvmStatic
        fun lastIndexOf(element: Any?, array: Array<out Any?>): Int {
            if (element == null) {
                for (index in array.size - 1 downTo 0) {
                    if (array[index] == null) return index
                }
            } else {
                for (index in array.size - 1 downTo 0) {
                    if (element == array[index]) return index
                }
            }

            return -1
        }

        @JvmStatic
        fun FloatArray.lastOrNull(): Float? {
            return if (isEmpty()) null else this[size - 1]
        }

        @JvmStatic
        fun IntArray.max(): Int {
            // There is no first element to seed the search, so an empty array throws instead of
            // returning a value.
            if (isEmpty()) throw NoSuchElementException()
            // Seeds with the first element and keeps the larger value at each step, so [3, 9, 4]
            // gives 9. A one-element array skips the loop because 1..0 is empty.
            var b = this[0]
            for (i in 1..size - 1) {
                val c = this[i]
                if (b < c) b = c
            }
            return b
        }

        @JvmStatic
        fun CharArray.single(): Char {
            // Succeeds only for exactly one element; empty and larger arrays throw different
            // exception types.
            return when (size) {
                0 -> throw NoSuchElementException("Array is empty.")
                1 -> this[0]
                else -> throw IllegalArgumentException("Array has more than one element.")
            }
        }

        @JvmStatic
        fun <T> Array<out T>.slice(indices: IntRange): List<T> {
            // IntRange's last is inclusive, so one is added to get the exclusive end; 1..3 copies
            // indices 1, 2 and 3. An empty range such as 3..1 returns an empty list without
            // copying.
            return if (indices.isEmpty()) emptyList()
            else ArrayUtilsBase.asList(ArrayUtilsBase.copyOfRange(indices.first, indices.last + 1, this))
        }

        @JvmStatic
        fun ByteArray.slice(range: IntRange): ByteArray {
            // Same inclusive-to-exclusive conversion as the generic slice, but the result stays a
            // ByteArray.
            return if (range.isEmpty()) ByteArray(0)
            else ArrayUtilsBase.copyOfRange(range.first, range.last + 1, this)
        }

        @JvmStatic
        fun <T> Array<out T>.asIterable(): Iterable<T> {
            return if (isEmpty()) emptyList() else ArrayIterable(this, 0)
        }

        @JvmStatic
        fun <T> sortedWith(comparator: Comparator<in T>, array: Array<out T>): List<T> {
            var sortedArray = array
            // The array is copied before sorting, so the caller's array keeps its order. An empty
            // array needs no sorting and is wrapped as it is.
            if (sortedArray.size != 0) {
                sortedArray = Arrays.copyOf(sortedArray, sortedArray.size)
                ArrayUtilsBase.sortWith(comparator, sortedArray)
            }
            return ArrayUtilsBase.asList(sortedArray)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> Array<out T>.asSequence(): Sequence<T> {
            // Non-empty arrays become an IteratorSource2 of kind 0, whose iterator walks the array
            // itself. The cast is unchecked because both sequences are typed for Any?.
            return if (isEmpty()) NoElementSequence as Sequence<T> else IteratorSource2(this, 0) as Sequence<T>
        }

        @JvmStatic
        fun IntArray.contains(element: Int): Boolean {
            for (value in this) {
                if (element == value) return true
            }
            return false
        }

        @JvmStatic
        fun LongArray.contains(element: Long): Boolean {
            for (value in this) {
                if (element == value) return true
            }
            return false
        }

        @JvmStatic
        fun IntArray.sum(): Int {
            // Int addition wraps on overflow, so Int.MAX_VALUE plus 1 sums to Int.MIN_VALUE; an
            // empty array sums to 0.
            var b = 0
            for (element in this) b += element
            return b
        }

        @JvmStatic
        fun <T> Array<out T>.addAllTo(destination: AbstractSet<in T>) {
            // Duplicates are left to the set's add: the first equal element stays and later ones
            // are ignored.
            for (element in this) destination.add(element)
        }

        @JvmStatic
        fun DoubleArray.toList(): List<Double> {
            // Zero and one elements get the empty and singleton lists. Larger arrays are copied
            // into a new ArrayList presized to the array, and the other primitive toList overloads
            // follow the same pattern.
            return when (size) {
                0 -> emptyList()
                1 -> listOf(this[0])
                else -> {
                    val list = ArrayList<Double>(size)
                    for (element in this) list.add(element)
                    list
                }
            }
        }

        @JvmStatic
        fun FloatArray.toList(): List<Float> {
            return when (size) {
                0 -> emptyList()
                1 -> listOf(this[0])
                else -> {
                    val list = ArrayList<Float>(size)
                    for (element in this) list.add(element)
                    list
                }
            }
        }

        @JvmStatic
        fun LongArray.toList(): List<Long> {
            return when (size) {
                0 -> emptyList()
                1 -> listOf(this[0])
                else -> {
                    val list = ArrayList<Long>(size)
                    for (element in this) list.add(element)
                    list
                }
            }
        }

        @JvmStatic
        fun <T> Array<out T>.toList(): List<T> {
            // For two or more elements, this generic version builds its ArrayList from
            // ArrayCollection(this, false) instead of an element loop.
            return when (size) {
                0 -> emptyList()
                1 -> listOf(this[0])
                else -> ArrayList<T>(ArrayCollection(this, false))
            }
        }

        @JvmStatic
        fun BooleanArray.toList(): List<Boolean> {
            return when (size) {
                0 -> emptyList()
                1 -> listOf(this[0])
                else -> {
                    val list = ArrayList<Boolean>(size)
                    for (element in this) list.add(element)
                    list
                }
            }
        }

        @JvmStatic
        fun IntArray.toArrayList(): ArrayList<Int> {
            val arrayList = ArrayList<Int>(size)
            forEach { arrayList.add(it) }
            return arrayList
        }

        @JvmStatic
        fun <T> Array<out T>.contains(element: T): Boolean {
            // Goes through indexOf, so null elements can be found and non-null matches use equals.
            return indexOf(element, this) >= 0
        }

        @JvmStatic
        fun <T> Array<out T>.toSet(): Set<T> {
            // Order of first appearance is kept and later duplicates are dropped, so ["b", "a",
            // "b"] becomes {b, a}.
            return when (size) {
                0 -> emptySet()
                1 -> SingletonSets.setOf(this[0])
                else -> {
                    val set = LinkedHashSet<T>(MapSizing.mapCapacity(size))
                    addAllTo(set)
                    set
                }
            }
        }

        @JvmStatic
        fun <T> takeLast(n: Int, array: Array<out T>): List<T> {
            // A negative n fails here with IllegalArgumentException, so the size <= 0 branch below
            // only catches n == 0.
            require(n >= 0) { "Requested element count $n is less than zero." }
            val size = n
            return when {
                size <= 0 -> emptyList()
                // Asking for at least as many elements as the array holds returns the whole array
                // as a list.
                size >= array.size -> array.toList()
                size == 1 -> listOf(array[array.size - 1])
                else -> {
                    val list = ArrayList<T>(size)
                    // Copies the tail that starts at array.size - n; n = 2 on [a, b, c, d] starts
                    // at index 2 and returns [c, d].
                    for (index in array.size - size until array.size) {
                        list.add(array[index])
                    }
                    list
                }
            }
        }

        @JvmStatic
        fun <T : Any> Array<out T?>.filterNotNull(): List<T> {
            val list = ArrayList<T>()
            // Non-null elements keep their original order.
            for (element in this) if (element != null) list.add(element)
            return list
        }

        @JvmStatic
        fun <T> Array<out T>.first(): T {
            if (isEmpty()) throw NoSuchElementException("Array is empty.")
            return this[0]
        }

        @JvmStatic
        fun FloatArray.firstOrNull(): Float? {
            return if (isEmpty()) null else this[0]
        }

        @JvmStatic
        fun <T> Array<out T>.firstOrNull(): T? {
            return if (isEmpty()) null else this[0]
        }

        @JvmStatic
        fun IntArray.getIndices(): IntRange {
            // For an empty array this is 0..-1, an empty range, so loops over it do not run.
            return IntRange(0, size - 1)
        }

        @JvmStatic
        fun LongArray.getLastIndex(): Int {
            // Gives -1 for an empty array, matching the "no index" result of the search helpers.
            return size - 1
        }

        @JvmStatic
        fun <T> Array<out T>.getLastIndex(): Int {
            return size - 1
        }

        @JvmStatic
        fun <T> getOrNull(index: Int, array: Array<out T>): T? {
            // Both bounds are checked, so negative and too-large indices give null instead of
            // throwing.
            return if (index >= 0 && index < array.size) array[index] else null
        }
    }
}
