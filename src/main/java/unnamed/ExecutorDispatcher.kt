/*
 * Base for Executor-backed dispatchers with a polymorphic context key.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

public abstract class ExecutorDispatcher internal constructor() : BaseDispatcher(), Closeable, AutoCloseable {
    public abstract val executor: Executor

    /**
     * Looking up Key finds a BaseDispatcher entry only when it is an ExecutorDispatcher; otherwise
     * the lookup yields null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<BaseDispatcher, ExecutorDispatcher>(
        BaseDispatcher.Key,
        { it as? ExecutorDispatcher }
    )
}
