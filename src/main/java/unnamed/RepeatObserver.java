/*
 * Forwards every item, error and completion from the source, but when the source completes without
 * emitting anything it subscribes itself to a fallback source instead. Each new upstream
 * subscription replaces the previous one in serial.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class RepeatObserver implements ObserverSink {

    public final ObserverSink downstream;

    public final SequentialDisposable serial;

    public final BehaviorValue fallback;

    // Stays true until the first item arrives; an empty completion switches to the fallback.
    public boolean empty;

    public RepeatObserver(ObserverSink observerSink, BehaviorValue behaviorValue) {
        this.downstream = observerSink;
        this.fallback = behaviorValue;
        this.empty = true;
        this.serial = new SequentialDisposable();
    }

    @Override
    public final void onNext(Object obj) {
        if (this.empty) {
            this.empty = false;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public final void onComplete() {
        if (this.empty) {
            this.empty = false;
            // empty is cleared before resubscribing, so when the fallback completes, that
            // completion goes downstream even if the fallback was empty too; without this the
            // fallback would be resubscribed endlessly.
            this.fallback.subscribe(this);
        } else {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // update disposes the previous upstream, so switching to the fallback releases the
        // original source.
        this.serial.update(disposable);
    }
}
