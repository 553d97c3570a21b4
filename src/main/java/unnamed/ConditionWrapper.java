/*
 * Wraps a Condition and passes every await and signal call straight to the delegate, returning its
 * results unchanged. As with any Condition, the caller must hold the lock that owns it.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

public final class ConditionWrapper implements Condition {
  public final Condition delegate;

  public ConditionWrapper(Condition condition) {
    delegate = condition;
  }

  @Override
  public final void await() throws InterruptedException {
    delegate.await();
  }

  @Override
  public final long awaitNanos(long l) throws InterruptedException {
    // Returns the delegate's estimate of the nanoseconds left; a value of zero or less means the
    // wait timed out.
    return delegate.awaitNanos(l);
  }

  @Override
  public final void awaitUninterruptibly() {
    delegate.awaitUninterruptibly();
  }

  @Override
  public final boolean awaitUntil(Date date) throws InterruptedException {
    return delegate.awaitUntil(date);
  }

  @Override
  public final void signal() {
    delegate.signal();
  }

  @Override
  public final void signalAll() {
    delegate.signalAll();
  }

  @Override
  public final boolean await(long l, TimeUnit timeUnit) throws InterruptedException {
    return delegate.await(l, timeUnit);
  }
}
