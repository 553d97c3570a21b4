/*
 * Scheduled executor worker built from a thread factory, with a public counter starting at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CountingThreadPool extends ScheduledExecutorWorker {

  public long sequence = 0;

  public CountingThreadPool(ThreadFactory factory) {
    super(factory);
  }
}
