/*
 * Schedules runnables on a ThreadFactoryExecutor while grouping their disposables, so one dispose
 * call reaches every group. Immediate work is tied to immediateTasks and delayed work to
 * timedDisposable, and both containers sit inside allTasks. After disposal, both schedule methods
 * return EmptyDisposable without reaching the executor.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class CompositeWorker extends BaseScheduler {

    /**
     * Declared volatile so that a dispose() on one thread is seen by schedule calls on other
     * threads.
     */
    public volatile boolean disposed;
    public final ThreadFactoryExecutor executor;
    public final ListCompositeDisposable immediateTasks;
    public final CompositeDisposable timedDisposable;
    public final ListCompositeDisposable allTasks;

    public CompositeWorker(ThreadFactoryExecutor threadFactoryExecutor) {
        this.executor = threadFactoryExecutor;
        ListCompositeDisposable immediate = new ListCompositeDisposable();
        this.immediateTasks = immediate;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.timedDisposable = compositeDisposable;
        ListCompositeDisposable all = new ListCompositeDisposable();
        this.allTasks = all;
        // Nesting both containers here is what lets dispose() reach immediate and timed tasks
        // through the single allTasks.dispose() call.
        all.add(immediate);
        all.add(compositeDisposable);
    }

    @Override
    public final void dispose() {
        // Once the flag is set, repeat calls do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.allTasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override // unnamed.BaseScheduler
    public final Disposable scheduleNow(Runnable runnable) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Uses a zero-millisecond delay and hands over the immediate container rather than the
        // timed one, which keeps the two groups apart.
        return this.executor.schedule(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
    }

    @Override // unnamed.BaseScheduler
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.executor.schedule(runnable, j, timeUnit, this.timedDisposable);
    }
}
