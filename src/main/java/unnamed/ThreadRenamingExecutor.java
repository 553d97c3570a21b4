/*
 * Executor service decorator that overrides the superclass wrapping hooks for Runnable and
 * Callable tasks. Each wrapped task runs under a thread name taken from the supplier.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ThreadRenamingExecutor extends ForwardingExecutorService2 {
    public final Supplier nameSupplier;

    public ThreadRenamingExecutor(ExecutorService executorService, Supplier supplier) {
        super(executorService);
        this.nameSupplier = supplier;
    }

    @Override // unnamed.ForwardingExecutorService2
    public final Runnable wrapRunnable(Runnable runnable) {
        // The supplier is queried each time the wrapped task runs, and the thread's previous name
        // is restored when the task finishes.
        return Callables.threadRenaming(runnable, this.nameSupplier);
    }

    @Override // unnamed.ForwardingExecutorService2
    public final Callable wrapCallable(Callable callable) {
        return Callables.threadRenaming(callable, this.nameSupplier);
    }
}
