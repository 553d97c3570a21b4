package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Copies the result of a source future into a target future once the source is done.
 */
public final class PropagateFutureTask implements Runnable {
  public final AbstractFuture future;
  public final ListenableFuture source;

  public PropagateFutureTask(AbstractFuture future, ListenableFuture source) {
    this.future = future;
    this.source = source;
  }

  @Override
  public final void run() {
    AbstractFuture future = this.future;
    if (future.value != this) {
      // this task is no longer the pending value of the target
      return;
    }
    Object valueToSet = AbstractFuture.getFutureValue(source);
    // The CAS from this task loses if a cancel or another set replaced the value first. Only the
    // winner runs complete.
    if (AbstractFuture.ATOMIC_HELPER.compareAndSetValue(future, this, valueToSet)) {
      AbstractFuture.complete(future);
    }
  }
}
