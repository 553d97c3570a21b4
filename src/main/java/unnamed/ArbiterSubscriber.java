/*
 * Relays onNext, onError and onComplete straight to the downstream subscriber. Each new upstream
 * subscription goes to the shared SubscriptionArbiter instead of downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;

public final class ArbiterSubscriber implements SubscriberContract {
    public final DownstreamSubscriber downstream;
    public final SubscriptionArbiter arbiter;

    public ArbiterSubscriber(DownstreamSubscriber actual, SubscriptionArbiter arbiter) {
        this.downstream = actual;
        this.arbiter = arbiter;
    }

    @Override
    public final void onSubscribe(UpstreamSubscription d) {
        // Handing the subscription to the arbiter rather than downstream lets the arbiter track
        // requests and cancellation across successive subscriptions.
        this.arbiter.setSubscription(d);
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
