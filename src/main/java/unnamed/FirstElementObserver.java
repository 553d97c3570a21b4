/*
 * Passes only the first item from upstream downstream, then completes and disposes upstream. If
 * upstream completes with no items, downstream gets a NoSuchElementException when errorOnEmpty is
 * set, or a plain completion otherwise. The done flag guarantees downstream sees at most one
 * terminal signal. An error that arrives after that goes to the global error reporter instead.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class FirstElementObserver implements ObserverSink, DisposableResource {

    public DisposableResource upstream;

    public long count;

    public boolean done;

    public final ObserverSink downstream;

    public final boolean errorOnEmpty;

    public FirstElementObserver(ObserverSink observerSink, boolean z) {
        this.downstream = observerSink;
        this.errorOnEmpty = z;
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // DisposableHelper.validate rejects a second subscription, so upstream is set only once.
        // dispose and isDisposed need this to have run first.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            CommonUtils3.reportError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        boolean z = this.errorOnEmpty;
        ObserverSink observerSink = this.downstream;
        if (z) {
            observerSink.onError(new NoSuchElementException());
        } else {
            observerSink.onComplete();
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // count is still 0 when the first item arrives, so that item is emitted. done is set
        // before dispose so any signal that comes afterward is dropped.
        if (this.count == 0) {
            this.done = true;
            this.upstream.dispose();
            ObserverSink observerSink = this.downstream;
            observerSink.onNext(obj);
            observerSink.onComplete();
            return;
        }
        this.count++;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
