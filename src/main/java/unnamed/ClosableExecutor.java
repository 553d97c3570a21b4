/*
 * Thread pool executor usable in try-with-resources; closing it delegates to
 * ExecutorUtils.shutdownAndAwaitTermination.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClosableExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        ExecutorUtils.shutdownAndAwaitTermination(this);
    }

    /**
     * Arguments pass straight to ThreadPoolExecutor, which validates the pool sizes and keep-alive
     * time.
     */
    public ClosableExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
