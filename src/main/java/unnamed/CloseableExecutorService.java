/*
 * Wraps a ThreadPoolExecutor so it can serve as an ExecutorService in try-with-resources. Each
 * ExecutorService method forwards straight to the wrapped pool, so queueing, task state and
 * shutdown behave exactly as in the delegate. close() hands this wrapper to
 * ExecutorUtils.shutdownAndAwaitTermination, and toString reports the pool itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CloseableExecutorService implements ExecutorService, AutoCloseable {
    public static volatile int instanceCount = 0;
    /**
     * The pool behind every call; the wrapper keeps no task state of its own, so work submitted
     * directly to this pool and work submitted through the wrapper share one queue.
     */
    public final ThreadPoolExecutor executor;
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public CloseableExecutorService(ThreadPoolExecutor delegate) {
        this.executor = delegate;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // Returns the queued tasks the pool drained without running them, as
        // ThreadPoolExecutor.shutdownNow defines.
        return this.executor.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks for at most the given timeout and returns false if the pool has not terminated by
        // then, so callers must check the result.
        return this.executor.awaitTermination(timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable task) {
        return this.executor.submit(task);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable task) {
        return this.executor.submit(task);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable task, Object result) {
        return this.executor.submit(task, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection tasks) throws InterruptedException {
        // Waits for every task to finish; the returned futures follow the iteration order of the
        // given collection.
        return this.executor.invokeAll(tasks);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(tasks, timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(tasks);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(tasks, timeout, unit);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Passes this wrapper rather than the raw pool, so the helper's shutdown and waiting go
        // through the forwarding methods above.
        ExecutorUtils.shutdownAndAwaitTermination(this);
    }

    public final String toString() {
        return this.executor.toString();
    }
}
