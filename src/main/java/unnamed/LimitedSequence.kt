/*
 * A sequence wrapper with a non-negative count whose kind picks how the iterator, drop and take
 * behave. Kind 0 treats count as elements to skip. Kind 1 treats count as a limit.
 */
package unnamed

class LimitedSequence<T>(
    val sequence: Sequence<T>,
    val count: Int,
    val kind: Int,
) : Sequence<T>, LimitWindow {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> {
        return when (this.kind) {
            0 -> LimitedSequenceIterator(this)

            else -> LimitedSequenceIterator(this, 0.toByte())
        }
    }

    override fun drop(n: Int): Sequence<T> {
        return when (this.kind) {
            0 -> {
                // Because count is non-negative, a negative sum means Int overflow when n is
                // non-negative, so this sequence is wrapped instead of folding the counts. With
                // count 3 and n 2, the result skips 5.
                val countWithDropped = count + n
                if (countWithDropped < 0) {
                    LimitedSequence(this, n, 0)
                } else {
                    LimitedSequence(sequence, countWithDropped, 0)
                }
            }

            else -> {
                val count = this.count
                // With count 5 and n 2, the result is DropTakeSequence(sequence, 2, 5); with n 5
                // or more, it is empty.
                if (n >= count) emptySequence()
                else DropTakeSequence(sequence, n, count)
            }
        }
    }

    override fun take(n: Int): Sequence<T> {
        return when (this.kind) {
            0 -> {
                val count = this.count
                val countWithTaken = count + n
                if (countWithTaken < 0) LimitedSequence(this, n, 1)
                else DropTakeSequence(sequence, count, countWithTaken)
            }

            else -> {
                // Taking at least the current limit changes nothing, so this same instance is
                // returned.
                if (n >= count) this
                else LimitedSequence(sequence, n, 1)
            }
        }
    }
}
