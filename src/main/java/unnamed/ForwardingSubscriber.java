/*
 * Passes every upstream signal straight to the downstream subscriber and stands in as the
 * downstream's subscription, so its request and cancel calls go back to the upstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ForwardingSubscriber implements SubscriberContract, Subscription {
  public final DownstreamSubscriber downstream;

  public Subscription upstream;

  public ForwardingSubscriber(DownstreamSubscriber downstream) {
    this.downstream = downstream;
  }

  @Override
  public void cancel() {
    // cancel and request need onSubscribe to have stored upstream first, or they throw
    // NullPointerException.
    upstream.cancel();
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }

  @Override
  public void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override
  public void onNext(Object t) {
    downstream.onNext(t);
  }

  @Override
  public void onSubscribe(Subscription s) {
    // validate accepts only the first non-null subscription and has RxJava cancel any later one,
    // so the downstream gets onSubscribe at most once.
    if (SubscriptionHelper.validate(this.upstream, s)) {
      this.upstream = s;
      this.downstream.onSubscribe(this);
    }

  }

  @Override
  public void request(long n) {
    upstream.request(n);
  }
}
