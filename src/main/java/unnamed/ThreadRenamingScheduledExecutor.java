/*
 * Wraps a scheduled executor so that each task it runs is decorated by Guava's
 * Callables.threadRenaming with the name supplier. While a task runs, its thread takes the
 * supplied name, and the old name is restored afterward. The scheduling calls wrap the task and
 * then go straight to the delegate. The wrapRunnable and wrapCallable hooks apply the same
 * wrapping for the base class.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ThreadRenamingScheduledExecutor extends ForwardingExecutorService2 implements ScheduledExecutorService {
    public final Supplier nameSupplier;
    /**
     * This is the same instance passed to super, and the schedule methods call it directly.
     */
    public final ScheduledExecutorService delegate2;

    public ThreadRenamingScheduledExecutor(ScheduledExecutorService scheduledExecutorService, Supplier supplier) {
        super(scheduledExecutorService);
        this.nameSupplier = supplier;
        this.delegate2 = scheduledExecutorService;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Passes this wrapper, not the delegate, to ExecutorUtils.shutdownAndAwaitTermination.
        ExecutorUtils.shutdownAndAwaitTermination(this);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j3, TimeUnit timeUnit) {
        return this.delegate2.schedule(Callables.threadRenaming(callable, this.nameSupplier), j3, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j3, long j5, TimeUnit timeUnit) {
        // The wrapped runnable is what repeats, so the supplier is read on each periodic run, and
        // the thread is renamed and then restored each time.
        return this.delegate2.scheduleAtFixedRate(Callables.threadRenaming(runnable, this.nameSupplier), j3, j5, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j3, long j5, TimeUnit timeUnit) {
        return this.delegate2.scheduleWithFixedDelay(Callables.threadRenaming(runnable, this.nameSupplier), j3, j5, timeUnit);
    }

    @Override
    public final Runnable wrapRunnable(Runnable runnable) {
        return Callables.threadRenaming(runnable, this.nameSupplier);
    }

    @Override
    public final Callable wrapCallable(Callable callable) {
        return Callables.threadRenaming(callable, this.nameSupplier);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j3, TimeUnit timeUnit) {
        return this.delegate2.schedule(Callables.threadRenaming(runnable, this.nameSupplier), j3, timeUnit);
    }
}
