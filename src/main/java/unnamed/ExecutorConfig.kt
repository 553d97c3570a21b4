package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher that runs at most [threads] tasks at once on background ([daemon]) threads: the
 * shared Default pool, whose threads are daemons, limited to that parallelism.
 */
class ExecutorConfig(val daemon: Boolean, val threads: Int) : CoroutineDispatcher() {
    private val limited = Dispatchers.Default.limitedParallelism(threads)

    override fun dispatch(context: CoroutineContext, block: Runnable) = limited.dispatch(context, block)
}
