package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Default executor instances that are shared across components.
 */
public final class DefaultExecutors {

  /** Shared thread pool executor whose core threads time out. */
  public final ThreadPoolExecutor executor;

  /** Shared thread executor taken from {@link CpuPools}. */
  public final ThreadExecutor threadExecutor;

  public static final DefaultExecutors INSTANCE = new DefaultExecutors();

  public DefaultExecutors() {
    // With an unbounded queue, the pool never grows past CORE_POOL_SIZE. Extra tasks wait in the
    // queue instead.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            CpuPools.CORE_POOL_SIZE, CpuPools.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    // Core threads also stop after one idle second, so the pool can shrink to no threads.
    executor.allowCoreThreadTimeOut(true);
    this.executor = executor;
    threadExecutor = CpuPools.INSTANCE.pool;
  }
}
