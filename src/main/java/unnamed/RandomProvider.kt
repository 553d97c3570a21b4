/*
 * Gives each thread its own java.util.Random, created on that thread's first read of impl.
 */
package unnamed

import java.util.Random

class RandomProvider : RandomImplAdapter(0) {
    val randomThreadLocal = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val impl: Random
        get() {
            return randomThreadLocal.get() as Random
        }
}
