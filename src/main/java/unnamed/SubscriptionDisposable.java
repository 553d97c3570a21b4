/*
 * Adapts a Reactive Streams Subscription to a downstream held in DefaultSupplier, and also serves
 * as that downstream's disposable. With kind 0 the downstream is a CompletableObserverContract:
 * items are ignored, and completion or error is passed on after upstream is marked CANCELLED. With
 * any other kind an ObserverSink receives every onNext, onComplete and onError. Both kinds request
 * Long.MAX_VALUE.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

public final class SubscriptionDisposable implements SubscriberContract, DisposableContract {
    public Subscription upstream;
    public final int kind;
    /**
     * This field is cast to the downstream type of the current kind at each use, so an object of
     * the wrong type raises ClassCastException.
     */
    public final Object DefaultSupplier;

    public SubscriptionDisposable(Object defaultSupplier, int kind) {
        this.kind = kind;
        this.DefaultSupplier = defaultSupplier;
    }

    private final void ignoreValue(Object value) {
    }

    @Override
    public final void dispose() {
        // upstream must already be set by onSubscribe. The subscription is cancelled and then
        // replaced by CANCELLED, which makes isDisposed return true.
        switch (this.kind) {
            case 0:
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                return;
            default:
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.upstream == SubscriptionHelper.CANCELLED;
            default:
                return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.upstream = SubscriptionHelper.CANCELLED;
                ((CompletableObserverContract) this.DefaultSupplier).onComplete();
                return;
            default:
                ((ObserverSink) this.DefaultSupplier).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.upstream = SubscriptionHelper.CANCELLED;
                ((CompletableObserverContract) this.DefaultSupplier).onError(th);
                return;
            default:
                ((ObserverSink) this.DefaultSupplier).onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((ObserverSink) this.DefaultSupplier).onNext(obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        switch (this.kind) {
            case 0:
                // validate accepts s only while upstream is still unset. A second subscription is
                // cancelled and reported as a protocol error, and a null one is rejected.
                if (SubscriptionHelper.validate(this.upstream, s)) {
                    // Stored before downstream.onSubscribe, so a dispose made inside that callback
                    // cancels s.
                    this.upstream = s;
                    ((CompletableObserverContract) this.DefaultSupplier).onSubscribe(this);
                    s.request(Long.MAX_VALUE);
                    return;
                }
                return;
            default:
                if (SubscriptionHelper.validate(this.upstream, s)) {
                    this.upstream = s;
                    ((ObserverSink) this.DefaultSupplier).onSubscribe(this);
                    s.request(Long.MAX_VALUE);
                    return;
                }
                return;
        }
    }
}
