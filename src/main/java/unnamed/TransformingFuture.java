/*
 * Future view that applies a function to the delegate's result on each get, while cancel,
 * isCancelled and isDone go straight to the delegate. The result is not cached, so every get runs
 * the function again. Any Throwable the function throws is wrapped in ExecutionException, matching
 * how the delegate reports its own failure.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture implements Future {
    public final Future delegate;
    public final Function function;

    public TransformingFuture(Future future, Function function) {
        this.delegate = future;
        this.function = function;
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        Object obj = this.delegate.get();
        try {
            return this.function.apply(obj);
        } catch (Throwable th) {
            ExecutionException executionException = new ExecutionException(th);
            throw executionException;
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout bounds only the wait on the delegate; the function then runs with no limit.
        Object obj = this.delegate.get(j, timeUnit);
        try {
            return this.function.apply(obj);
        } catch (Throwable th) {
            ExecutionException executionException = new ExecutionException(th);
            throw executionException;
        }
    }
}
