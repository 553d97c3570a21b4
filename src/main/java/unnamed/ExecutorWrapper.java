/*
 * Executor wrapper whose behaviour is picked by kind. Kind 0 wraps each task with Guava's
 * Callables.threadRenaming, so the running thread takes the name from the Supplier in target. Any
 * other kind passes tasks straight through, but a rejection fails the AbstractFuture in target
 * instead of reaching the caller.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWrapper implements Executor {

    public final Executor delegate;
    public final Object target;

    /**
     * target must match the cast used for this kind: a Supplier for 0, an AbstractFuture
     * otherwise.
     */
    public final int kind;

    public ExecutorWrapper(Executor executor, Object target, int kind) {
        this.kind = kind;
        this.delegate = executor;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                Runnable runnable2 = Callables.threadRenaming(runnable, (Supplier) target);
                delegate.execute(runnable2);
                return;
            default:
                try {
                    delegate.execute(runnable);
                    return;
                } catch (RejectedExecutionException e) {
                    ((AbstractFuture) target).setException(e);
                    return;
                }
        }
    }
}
