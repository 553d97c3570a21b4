/*
 * Schedules a task and returns its ScheduledFuture, which the caller can use to cancel it or wait
 * for it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(ScheduledTask task);
}
