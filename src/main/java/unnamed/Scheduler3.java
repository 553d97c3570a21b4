/*
 * Base scheduler in which delayed and periodic scheduling each create a fresh worker from
 * createWorker and hand it a wrapper that holds both the runnable and that worker. The wrapper is
 * then returned as the Disposable. Both the clock source and the drift tolerance are read once
 * from system properties when the class loads.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler3 {
    public static final boolean USE_NANOTIME = Boolean.getBoolean("rx2.scheduler.use-nanotime");
    /**
     * The property is in minutes and defaults to 15, stored as nanoseconds: 15 minutes gives
     * 900,000,000,000.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15).longValue());

    public static long now(TimeUnit timeUnit) {
        // In nanoTime mode the value has an arbitrary origin, so it is meaningful only for
        // measuring intervals, not as a wall-clock time.
        return !USE_NANOTIME ? timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS) : timeUnit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    public abstract BaseScheduler createWorker();

    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        BaseScheduler worker = createWorker();
        ScheduledRunnable2 scheduledRunnable2 = new ScheduledRunnable2(runnable, worker);
        worker.scheduleDelayed(scheduledRunnable2, delay, timeUnit);
        return scheduledRunnable2;
    }

    public Disposable schedulePeriodically(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        BaseScheduler worker = createWorker();
        PeriodicTask2 periodicTask2 = new PeriodicTask2(runnable, worker);
        Disposable d = worker.schedulePeriodicTask(periodicTask2, delay, period, timeUnit);
        // A worker result of EmptyDisposable.INSTANCE is passed through unchanged. Any other
        // result is replaced by the task wrapper, which callers dispose instead.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        } else {
            return periodicTask2;
        }
    }

    public Disposable scheduleDirect(Runnable run) {
        // Goes through scheduleDelayed with zero delay, so it still creates a new worker.
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }
}
