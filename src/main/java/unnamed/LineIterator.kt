/*
 * Lazily reads lines from a BufferedReader, reading one line ahead so that hasNext can answer
 * without losing a line.
 */
package unnamed

import java.io.BufferedReader

/**
 * Iterates over the lines read from the sequence's reader (IteratorSource2 of kind 3).
 */
class LineIterator(@JvmField val source: IteratorSource2) : Iterator<String> {

    /**
     * Line that has been read but not yet returned; null means none is buffered.
     */
    @JvmField
    var nextValue: String? = null
    /**
     * Set once readLine returns null, so the reader is not read again after its end.
     */
    @JvmField
    var finished = false

    override fun hasNext(): Boolean {
        if (nextValue == null && !finished) {
            nextValue = (source.source as BufferedReader).readLine()

            if (nextValue == null) {
                finished = true
            }
        }
        return nextValue != null
    }

    /**
     * Clears the buffer so the following hasNext reads a new line.
     */
    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()

        val answer = nextValue
        nextValue = null
        return answer!!
    }
}
