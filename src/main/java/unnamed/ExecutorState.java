package unnamed;

import java.util.concurrent.Executor;

/**
 * Mutable holder for a thread, a task and an executor; all start null.
 */
public final class ExecutorState {
    public Thread thread;
    public Runnable task;
    public Executor executor;
}
