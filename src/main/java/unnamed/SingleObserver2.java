/*
 * Subscriber that takes the first item of a Publisher as a single success. It requests an
 * unbounded amount, delivers the first item to downstream.onSuccess and then cancels upstream.
 * Completion before any item gives the downstream a NoSuchElementException. The done flag makes
 * sure the downstream gets exactly one terminal signal.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleObserver2 implements SubscriberContract, Disposable {
    public final SingleObserver downstream;
    public long index;
    public boolean done;
    public Subscription upstream;

    public SingleObserver2(SingleObserver singleObserver) {
        this.downstream = singleObserver;
    }

    @Override
    public final void dispose() {
        // Cancels the live subscription and then marks it CANCELLED, which is the state isDisposed
        // checks.
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        this.upstream = SubscriptionHelper.CANCELLED;
        // With no item delivered, completion is reported as an error, e.g. an empty source yields
        // NoSuchElementException.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onError(new NoSuchElementException());
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // A second terminal error cannot reach the downstream, so it goes to the global
            // reporter instead of being lost.
            CommonUtils3.reportError(th);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        long j = this.index;
        // A nonzero index is only advanced. With index at its starting 0, the first item wins: for
        // items A then B, A goes to onSuccess and B is ignored because done is set.
        if (j != 0) {
            this.index = j + 1;
            return;
        }
        this.done = true;
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onSuccess(t);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // SubscriptionHelper.validate rejects a second subscription, cancelling the new one, so
        // upstream is only set once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // The downstream gets its Disposable before any request, so it can dispose before
            // items arrive.
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }
}
