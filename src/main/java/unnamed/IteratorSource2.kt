/*
 * A Sequence whose iterator is picked by kind: kind 0 iterates an object array, 1 a CharArray and
 * 2 an Iterable. Kind 3 uses a LineIterator built on this sequence, with a BufferedReader as
 * source; kind 4 runs source as a sequence-builder block. Any other kind returns source itself as
 * the iterator, so that sequence can be walked only once.
 */
package unnamed

import java.io.BufferedReader

import kotlin.jvm.functions.Function2

class IteratorSource2(
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : Sequence<Any?> {
    constructor(source: Function2<Any, Any, Any>) : this(
        source = source,
        kind = 4
    )

    constructor(source: BufferedReader) : this(
        source = source,
        kind = 3
    )

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as Array<Any?>).iterator()
        1 -> (source as CharArray).iterator()
        2 -> (source as Iterable<Any?>).iterator()
        3 -> LineIterator(this)
        4 -> kotlin.sequences.iterator(source as suspend SequenceScope<Any?>.() -> Unit)
        else -> source as Iterator<Any?>
    }
}
