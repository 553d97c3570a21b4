/*
 * Collects every upstream item into the given collection and hands that collection to a
 * single-value observer when the source completes. onSubscribe stores the upstream and requests
 * everything, onNext adds each item, and onComplete or onError ends the stream by marking upstream
 * CANCELLED. The same object serves downstream as its Disposable.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Collection;

public final class CollectToSingleObserver implements SubscriberContract, Disposable {
    public final SingleObserver downstream;

    public Collection collection;
    public UpstreamSubscription upstream;

    public CollectToSingleObserver(SingleObserver downstream, Collection collection) {
        this.downstream = downstream;
        this.collection = collection;
    }

    public void onSubscribe(UpstreamSubscription s) {
        // validate refuses a second subscription while one is already stored, so only the first
        // upstream is kept and requested.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Asks for an unbounded amount, since every item is kept and none are dropped.
            s.request(Long.MAX_VALUE);
        }
    }

    public void onNext(Object t) {
        this.collection.add(t);
    }

    public void onError(Throwable t) {
        // The partial collection is dropped before the error is reported, and afterward isDisposed
        // reports true.
        this.collection = null;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(t);
    }

    public void onComplete() {
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onSuccess(this.collection);
    }

    public void dispose() {
        // Expects onSubscribe to have run first, because this reads upstream to cancel it.
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    public boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }
}
