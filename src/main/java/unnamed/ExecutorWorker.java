/*
 * A scheduler worker that runs tasks on a ScheduledExecutorService. Each task is wrapped in a
 * ScheduledRunnable and tracked in the tasks composite, so disposing the worker disposes every
 * pending task together, and later schedule calls return EmptyDisposable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends BaseScheduler {
    public final ScheduledExecutorService executor;
    /**
     * volatile so that a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final CompositeDisposable tasks;

    public ExecutorWorker(ScheduledExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new CompositeDisposable();
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long timeout, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The runnable is given the composite as its container and added before submission, so a
        // dispose that happens during submission still reaches it.
        ScheduledRunnable run = new ScheduledRunnable(runnable, this.tasks);
        this.tasks.add(run);
        try {
            // A delay of 0 or less, for example 0 ms, goes to submit and runs as soon as possible;
            // a delay of 500 goes to schedule with the given unit.
            run.setFuture(timeout <= 0 ? this.executor.submit((Callable) run) : this.executor.schedule((Callable) run, timeout, timeUnit));
            return run;
        } catch (RejectedExecutionException e) {
            dispose();
            CommonUtils3.reportError(e);
            return EmptyDisposable.INSTANCE;
        }
    }
}
