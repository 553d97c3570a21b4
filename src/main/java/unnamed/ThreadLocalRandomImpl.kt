/*
 * RandomImplAdapter that asks ThreadLocalRandom.current() on each call, so each thread uses its
 * own generator.
 */
package unnamed

import java.util.concurrent.ThreadLocalRandom
import java.util.Random

class ThreadLocalRandomImpl() : RandomImplAdapter(0) {
    /**
     * Not cached; each read returns the calling thread's generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    constructor(i: Int) : this()
}
