/*
 * Runs an action at a fixed rate by rescheduling itself on a BaseScheduler after each run. Each
 * new schedule handle goes into a SequentialDisposable, so disposing it stops the chain. Each run
 * time is count times period plus a drift offset, and the offset is reset when the clock leaves a
 * tolerance window.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask
implements Runnable {
    public final SequentialDisposable disposable;
    public final long period;
    public final BaseScheduler scheduler;
    public long lastTime;
    public long count;
    public long drift;
    public final Runnable action;

    public PeriodicTask(BaseScheduler baseScheduler, long l, Runnable runnable, long l2, SequentialDisposable sequentialDisposable, long l3) {
        this.scheduler = baseScheduler;
        this.action = runnable;
        this.disposable = sequentialDisposable;
        this.period = l3;
        this.lastTime = l2;
        this.drift = l;
    }

    @Override
    public final void run() {
        this.action.run();
        SequentialDisposable sequentialDisposable = this.disposable;
        // If the disposable was disposed while the action ran, the chain ends before another run
        // is scheduled.
        if (sequentialDisposable.isDisposed()) {
            return;
        }
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        BaseScheduler baseScheduler = this.scheduler;
        long l = Scheduler3.now(timeUnit);
        long l2 = Scheduler3.DRIFT_TOLERANCE_NANOS;
        long l3 = this.lastTime;
        long l4 = this.period;
        long next;
        // Keeps the fixed rate unless the clock jumped beyond the drift tolerance
        if (l + l2 >= l3 && l < l3 + l4 + l2) {
            // With period 100, drift 1000 and count becoming 3, next is 1300, and the delay passed
            // to schedule is next minus now.
            next = (this.count += 1L) * l4 + this.drift;
        } else {
            // After a clock jump, the next run is one period from now and drift is rebased. With
            // now 5000, period 100 and count becoming 4, next is 5100 and drift is 4700, so
            // count*period+drift still equals next.
            next = l + l4;
            this.drift = next - l4 * (this.count += 1L);
        }
        this.lastTime = l;
        // replace swaps in the new handle without disposing the old one.
        sequentialDisposable.replace(baseScheduler.schedule(this, next - l, timeUnit));
    }
}
