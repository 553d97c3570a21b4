/*
 * Runs queued handlers one after another against a single target: enqueue adds a handler and its
 * tag to two parallel queues, and run drains them in order, calling each handler's accept with the
 * target. run requires threadScheduled to be true on entry and clears it when the queues empty or
 * the loop exits by a throw. Runtime exceptions from a handler are logged with target and tag and
 * do not stop the loop.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class SerialExecutor implements Runnable {

  public final ArrayDeque tasks;

  public final ArrayDeque tags;

  public final Object target;

  public final Executor executor;

  /**
   * Read and written only under this object's lock.
   */
  public boolean threadScheduled;

  public SerialExecutor(Object object, Executor executor) {
    this.tasks = Queues.newArrayDeque();
    this.tags = Queues.newArrayDeque();
    threadScheduled = false;
    target = Preconditions.checkNotNull(object);
    this.executor = Preconditions.checkNotNull(executor);
  }

  /** Puts a task and its tag in the queues. */
  public final synchronized void enqueue(EventHandler2 task, EventHandler2 tag) {
    tasks.add(task);
    tags.add(tag);
  }

  @Override // java.lang.Runnable
  public final void run() {
    // z stays true unless the queue empties normally, so an Error or a failed checkState still
    // lets the finally block clear the flag.
    boolean z = true;
    try {
      while (true) {
        EventHandler2 eventHandler2;
        Object obj;
        synchronized (this) {
          Preconditions.checkState(threadScheduled);
          // Both polls happen under one lock, keeping each handler paired with the tag added
          // beside it.
          eventHandler2 = (EventHandler2) tasks.poll();
          obj = tags.poll();
          // The empty check and clearing the flag share one lock; z is set false so the finally
          // block skips a second clear.
          if (eventHandler2 == null) {
            threadScheduled = false;
            z = false;
            return;
          }
        }
        try {
          // The handler runs outside the lock, so enqueue can add work while it runs.
          eventHandler2.accept(target);
        } catch (RuntimeException e) {
          EventBus4.logger.log(
              Level.SEVERE,
              "Exception while executing callback: " + String.valueOf(target) + " " + String.valueOf(obj),
              e);
        }
      }
    } finally {
      // Clear the flag if the loop ended abnormally.
      if (z) {
        synchronized (this) {
          threadScheduled = false;
        }
      }
    }
  }
}
