/*
 * Static helpers that forward scheduling requests to a ListeningScheduledExecutorService and
 * return the resulting ScheduledFuture; they add no logic of their own, passing delays, period and
 * unit through unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutors {
    /**
     * The initial delay and the repeat delay share the single unit argument.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, final long delay, final TimeUnit unit) {
       return executor.scheduleWithFixedDelay_2(command, initialDelay, delay, unit);
    }

    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService executor, Runnable command, long delay, final TimeUnit unit) {
      return executor.schedule_2(command, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executor, Callable callable, long delay, final TimeUnit unit) {
        return executor.schedule_3(callable, delay, unit);
    }

    /**
     * The period and initial delay are both read in the given unit.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, final long period, final TimeUnit unit) {
        return executor.scheduleAtFixedRate_2(command, initialDelay, period, unit);
    }
}
