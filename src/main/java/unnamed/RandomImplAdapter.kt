/*
 * Adapts a java.util.Random to Kotlin's Random: subclasses supply impl, and every override
 * forwards to it, so all values come from impl's sequence.
 */
package unnamed

import kotlin.random.Random

/**
 * [Random] that delegates every call to a [java.util.Random].
 */
abstract class RandomImplAdapter : Random {
    constructor() : super()

    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int {
        // The mask is -1 for a positive bitCount and 0 for zero, and the unsigned shift keeps
        // impl's top bits; example: bitCount 8 shifts right by 24, giving 0 to 255.
        return (-bitCount shr 31) and (impl.nextInt() ushr (32 - bitCount))
    }

    override fun nextBoolean(): Boolean {
        return impl.nextBoolean()
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double {
        return impl.nextDouble()
    }

    override fun nextFloat(): Float {
        return impl.nextFloat()
    }

    override fun nextInt(): Int {
        return impl.nextInt()
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }

    override fun nextInt(until: Int): Int {
        return impl.nextInt(until)
    }

    constructor(ignored: Int) : super()
}
