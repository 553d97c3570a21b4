/*
 * Executor worker whose threads come from the supplied factory; all behaviour lives in the parent
 * class.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends ScheduledExecutorWorker {
    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
