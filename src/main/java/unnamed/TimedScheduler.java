/*
 * Schedules delayed work: either resuming a pending continuation or running a runnable within a
 * coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TimedScheduler {
    void scheduleResume(long delay, PendingContinuation continuation);

    TimeoutHandle scheduleTimeout(long delay, Runnable runnable, CoroutineContext context);
}
