/*
 * Executor service that forwards every call to a delegate, but first passes each task through the
 * subclass hooks wrapRunnable or wrapCallable, so a subclass can decorate all work in one place.
 * Shutdown and status calls go through unchanged. Batch calls wrap each callable into an immutable
 * list before handing it over. Closing shuts down and waits through a helper instead of the
 * delegate's own close.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingExecutorService2 implements ExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    public ForwardingExecutorService2(ExecutorService executorService) {
        // A null delegate fails here instead of on the first forwarded call.
        this.delegate = Preconditions.checkNotNull(executorService);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor, java.lang.AutoCloseable, java.util.concurrent.ExecutorService
    public void close() {
        // Passes this wrapper, not the delegate, to the helper; its shutdown and status calls
        // reach the delegate through the forwarding methods here.
        ExecutorUtils.shutdownAndAwaitTermination(this);
    }

    @Override // java.util.concurrent.Executor, java.util.concurrent.ExecutorService
    public final void execute(Runnable runnable) {
        this.delegate.execute(wrapRunnable(runnable));
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(wrapCallables(collection));
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(wrapCallables(collection));
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // Tasks that never started come back in their wrapped form, not as the originals passed
        // in.
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        // Only this overload null-checks its task before wrapping; the other submit overloads and
        // wrapCallables hand their arguments to the hooks as they are.
        return this.delegate.submit(wrapCallable(Preconditions.checkNotNull(callable)));
    }

    /**
     * Hook run once for each callable before it reaches the delegate; it returns the task to run
     * in its place.
     */
    public abstract Callable wrapCallable(Callable callable);

    /**
     * Wraps the callables in iteration order, so the futures from invokeAll line up with the
     * input, and an empty collection gives an empty list. If wrapCallable returns null, building
     * the list throws NullPointerException, because ImmutableList rejects null elements.
     */
    public final ImmutableList wrapCallables(Collection collection) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Callable callable : (Collection<Callable>) collection) {
            builder.add(wrapCallable(callable));
        }
        return builder.build();
    }

    /**
     * Hook run once for each runnable before it reaches the delegate; it returns the task to run
     * in its place.
     */
    public abstract Runnable wrapRunnable(Runnable runnable);

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(wrapCallables(collection), j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(wrapCallables(collection), j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(wrapRunnable(runnable));
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(wrapRunnable(runnable), obj);
    }
}
