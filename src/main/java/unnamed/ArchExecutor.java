/*
 * Executor fixed by kind: kinds 0 and 1 pass the runnable to two ArchTaskExecutor helpers, and any
 * other kind runs it inline.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    // selects where execute() dispatches the runnable
    public final int kind;

    public ArchExecutor(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.難經本義(runnable);
                return;
            case 1:
                ArchTaskExecutor.יִ(runnable);
                return;
            default:
                // Synchronous: execute() returns only after the task finishes, and any exception
                // it throws reaches the caller.
                runnable.run();
                return;
        }
    }
}
