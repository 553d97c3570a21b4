/*
 * Implements the same AtomicHelper operations as SafeAtomicHelper by locking on the future object
 * itself and reading or writing its fields directly. Compare-and-set checks reference identity, so
 * only the exact expected object matches, not an equal one. The waiter link and thread setters are
 * plain writes taken without the lock.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class SynchronizedAtomicHelper extends AtomicHelper {

  @Override
  public final ExecutorQueueNode getAndSetListeners(AbstractFuture future) {
    ExecutorQueueNode executorQueueNode = ExecutorQueueNode.TOMBSTONE;
    ExecutorQueueNode oldValue;
    // The future's own monitor guards the update, so any other code synchronizing on the same
    // future instance contends with it.
    synchronized (future) {
      oldValue = future.listeners;
      // When the value is already TOMBSTONE the write is skipped; the result is the same either
      // way.
      if (oldValue != executorQueueNode) {
        future.listeners = executorQueueNode;
      }
    }
    return oldValue;
  }

  @Override
  public final Waiter getAndSetWaiters(AbstractFuture future) {
    Waiter waiter = Waiter.TOMBSTONE;
    Waiter oldValue;
    synchronized (future) {
      oldValue = future.waiters;
      if (oldValue != waiter) {
        future.waiters = waiter;
      }
    }
    return oldValue;
  }

  @Override
  public final void setWaiterNext(Waiter waiter, Waiter newValue) {
    waiter.next = newValue;
  }

  @Override
  public final void setWaiterThread(Waiter waiter, Thread newValue) {
    waiter.thread = newValue;
  }

  @Override
  public final boolean compareAndSetListeners(
      AbstractFuture future, ExecutorQueueNode executorQueueNode, ExecutorQueueNode updatedNode) {
    synchronized (future) {
      if (future.listeners != executorQueueNode) {
        return false;
      }
      future.listeners = updatedNode;
    }
    return true;
  }

  @Override
  public final boolean compareAndSetValue(AbstractFuture future, Object value, Object newValue) {
    // Unlike the updater-based loop, a single locked check cannot fail spuriously, so it needs no
    // retry.
    synchronized (future) {
      if (future.value != value) {
        return false;
      }
      future.value = newValue;
    }
    return true;
  }

  @Override
  public final boolean compareAndSetWaiters(AbstractFuture future, Waiter waiter, Waiter updatedWaiter) {
    synchronized (future) {
      if (future.waiters != waiter) {
        return false;
      }
      future.waiters = updatedWaiter;
    }
    return true;
  }
}
