/*
 * Implements AtomicHelper's atomic updates of an AbstractFuture's value, listener list and waiter
 * list, plus the waiter node links, using AtomicReferenceFieldUpdaters. The caller supplies the
 * updaters, and each must target the field its parameter name says. The getAndSet methods swap in
 * a TOMBSTONE and return the old list head, so the thread that completes a future takes the whole
 * list once. Later compare-and-set attempts against the old head then fail.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater waiterThreadUpdater;
  public final AtomicReferenceFieldUpdater waiterNextUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;

  public SafeAtomicHelper(
      AtomicReferenceFieldUpdater waiterThreadUpdater,
      AtomicReferenceFieldUpdater waiterNextUpdater,
      AtomicReferenceFieldUpdater waitersUpdater,
      AtomicReferenceFieldUpdater listenersUpdater,
      AtomicReferenceFieldUpdater valueUpdater) {
    this.waiterThreadUpdater = waiterThreadUpdater;
    this.waiterNextUpdater = waiterNextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final ExecutorQueueNode getAndSetListeners(AbstractFuture future) {
    ExecutorQueueNode newValue = ExecutorQueueNode.TOMBSTONE;
    // Returns the previous head, which may already be TOMBSTONE if another thread has drained the
    // list.
    return (ExecutorQueueNode) listenersUpdater.getAndSet(future, newValue);
  }

  @Override
  public final Waiter getAndSetWaiters(AbstractFuture future) {
    Waiter newValue = Waiter.TOMBSTONE;
    return (Waiter) waitersUpdater.getAndSet(future, newValue);
  }

  @Override
  public final void setWaiterNext(Waiter waiter, Waiter newValue) {
    // lazySet is an ordered store without a full fence, so other threads may see the new link
    // slightly later than they would with a volatile write.
    waiterNextUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final void setWaiterThread(Waiter waiter, Thread newValue) {
    waiterThreadUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final boolean compareAndSetListeners(
      AbstractFuture future, ExecutorQueueNode expect, ExecutorQueueNode update) {
    AtomicReferenceFieldUpdater updater;
    // retry while the current value still matches, so spurious failures are not reported
    do {
      updater = listenersUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean compareAndSetValue(AbstractFuture future, Object expect, Object update) {
    AtomicReferenceFieldUpdater updater;
    // For example, if expect is a pending PropagateFutureTask and another thread has already
    // stored a result, get returns that result and the loop exits with false.
    do {
      updater = valueUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean compareAndSetWaiters(AbstractFuture future, Waiter expect, Waiter update) {
    AtomicReferenceFieldUpdater updater;
    // Same retry rule as the other compare-and-set methods, applied to the waiter list head.
    do {
      updater = waitersUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }
}
