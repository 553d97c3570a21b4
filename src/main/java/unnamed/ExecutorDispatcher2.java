/*
 * Coroutine dispatcher that sends every task to an ExecutorHolder, passing one integer flag for
 * normal dispatch and another for yields.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public abstract class ExecutorDispatcher2 extends ExecutorDispatcher {
    public ExecutorHolder executor;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The executor field must be set before the first dispatch.
        ExecutorHolder.execute(this.executor, runnable, 6);
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        ExecutorHolder.execute(this.executor, runnable, 2);
    }
}
