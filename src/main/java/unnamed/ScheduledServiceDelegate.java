/*
 * Runs an AbstractScheduledService's lifecycle on that service's own executor. doStart wraps the
 * executor so its threads are renamed, then runs the start work on it. doStop cancels the current
 * task and runs the stop work on the same executor. Start and stop steps therefore run there
 * rather than on the caller's thread.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractScheduledService;
import com.google.common.util.concurrent.AbstractService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public final class ScheduledServiceDelegate extends AbstractService {
    public final AbstractScheduledService delegate;
    public final ReentrantLock lock = new ReentrantLock();
    public final TaskDispatchRunnable runner = new TaskDispatchRunnable(this, 1);
    /**
     * Volatile so a value written on one thread is visible to readers on another.
     */
    public volatile ScheduledExecutorService executorService;
    public volatile CancellableTask task;

    public ScheduledServiceDelegate(AbstractScheduledService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void doStart() {
        this.executorService = MoreExecutors.renamingDecorator(this.delegate.executor(), new com.google.common.util.concurrent.u1508(this));
        Runnable runnerStart = new com.google.common.util.concurrent.u15ee(this);
        this.executorService.execute(runnerStart);
    }

    @Override
    public final void doStop() {
        // Stopping before both fields are set throws NullPointerException here, before anything is
        // cancelled.
        Objects.requireNonNull(this.task);
        Objects.requireNonNull(this.executorService);
        this.task.cancel();
        Runnable safeStop = new com.google.common.util.concurrent.u1d36(this);
        this.executorService.execute(safeStop);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
