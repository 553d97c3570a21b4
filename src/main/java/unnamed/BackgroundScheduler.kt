/*
 * Runs blocks on shared executors from u96e3u7d93u672cu7fa9: schedule delays each block by a fixed
 * 20 seconds, and execute hands it off without delay.
 */
package unnamed

import ru.rustore.sdk.reactive.core.u96e3u7d93u672cu7fa9
import java.util.concurrent.TimeUnit

class BackgroundScheduler : TaskScheduler {

    override fun schedule(block: () -> Unit): ScheduledTask {
        val future = u96e3u7d93u672cu7fa9.`難經本義`.value
            .schedule(Runnable { block() }, 20_000L, TimeUnit.MILLISECONDS)
        return ScheduledTaskHandle(future, 0)
    }

    override fun execute(block: () -> Unit) {
        u96e3u7d93u672cu7fa9.`יִ`.value.execute { block() }
    }
}
