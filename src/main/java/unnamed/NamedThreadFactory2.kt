/*
 * Creates threads through the default factory and renames each one as the given name, a dash and a
 * counter that starts at 1.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory2(val name: String) : ThreadFactory {

    val delegate: ThreadFactory = Executors.defaultThreadFactory()
    val count = AtomicInteger(1)

    override fun newThread(block: Runnable): Thread {
        return delegate
            .newThread(block)
            .apply {
                val id = count.getAndIncrement()
                // For the name "io", the threads are io-1, io-2, io-3, and getAndIncrement gives
                // each concurrent caller a distinct id.
                this.name = "${this@NamedThreadFactory2.name}-$id"
            }
    }
}
