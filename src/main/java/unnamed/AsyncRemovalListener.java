package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

/** A {@code RemovalListener} that hands each notification to a delegate together with an executor. */
public final class AsyncRemovalListener implements RemovalListener {

  public final Executor executor;

  public final RemovalListener delegate;

  public AsyncRemovalListener(RemovalListener removalListener, Executor executor) {
    this.executor = executor;
    this.delegate = removalListener;
  }

  @Override
  public final void onRemoval(RemovalNotification notification) {
    // Delivery goes through the static helper with the executor, delegate and notification. This
    // class never calls the delegate directly.
    RemovalListeners.יִ(executor, delegate, notification);
  }
}
