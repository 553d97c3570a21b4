/*
 * Bridges an observer-style source to a subscription-style downstream. Signals pass straight
 * through, and the adapter itself serves as the downstream's subscription.
 */
package unnamed;

public final class SubscriberAdapter implements ObserverSink, FlowSubscription {
  public final DownstreamSubscriber downstream;
  public Disposable upstream;

  public SubscriberAdapter(DownstreamSubscriber downstream) {
    this.downstream = downstream;
  }

  /**
   * Requests are ignored; items arrive as the source emits them, with no demand control.
   */
  @Override
  public final void request(long n) {}

  @Override
  public final void cancel() {
    // Works only after onSubscribe has stored the upstream; before that it throws
    // NullPointerException.
    upstream.dispose();
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    // Stored before the downstream is told, so a cancel made inside the downstream's onSubscribe
    // can reach it.
    upstream = disposable;
    downstream.onSubscribe(this);
  }

  @Override
  public final void onNext(Object value) {
    downstream.onNext(value);
  }

  @Override
  public final void onError(Throwable error) {
    downstream.onError(error);
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }
}
