package unnamed

import android.content.Context
import java.util.concurrent.Executor

/**
 * The app module's providers: the kind chooses which of the module's objects get() hands out.
 * Kinds the graph builds but never reads have no case.
 */
class ProviderFactory1(private val module: AnalyticsSetting, private val kind: Int) : Provider3 {
    override fun get(): Any? = when (kind) {
        // The application, as the graph's context.
        0 -> module.primary as Context
        // The main-thread executor that results from native code are handed to.
        3 -> module.secondary as Executor
        // The pool of three workers that the presenters run their loads and saves on.
        2 -> module.tertiary as Executor
        else -> throw AssertionError(kind)
    }
}
