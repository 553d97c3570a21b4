/*
 * Runs callbacks on the given Android Handler. register queues a delayed run and returns a
 * ScheduledTask that removes it, while post queues an immediate run.
 */
package unnamed

import android.os.Handler

import java.util.concurrent.TimeUnit

class HandlerScheduler(
    @JvmField val handler: Handler
) : CallbackRegistry {
    // Runs the callback on the handler after 20 seconds.
    override fun register(callback: () -> Unit): ScheduledTask {
        val postDelay = TimeUnit.MILLISECONDS.toMillis(20000)
        val runnable6 = BlockRunnable(callback, 6)
        handler.postDelayed(runnable6, postDelay)

        // Cancelling only helps before the 20 seconds pass.
        return ScheduledTask { handler.removeCallbacks(runnable6) }
    }
    override fun post(callback: () -> Unit) {
        val runnable1 = LambdaRunnable(callback, 1)
        handler.post(runnable1)
    }
}
