/*
 * Observer that either relays events to another ObserverSink (kind 0) or feeds them into a
 * DelegatingResource (any other kind). In the relay form, onSubscribe stores the disposable in the
 * shared reference through DisposableHelper.replace. In the other form, it keeps only the first
 * disposable and disposes any that arrive later.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverAdapter implements ObserverSink {

    public final int kind;
    public final Object upstream;
    public final AtomicReference reference;

    public ObserverAdapter(final Object upstream,
                           final AtomicReference reference,
                           final int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.reference = reference;
    }

    @Override
    public final void onNext(final Object t) {
        switch (kind) {
            case 0:
                ((ObserverSink) upstream).onNext(t);
                break;
            default:
                try {
                    // Never runs; lets the checked interruption be caught and ignored
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    kotlinx.coroutines.channels.ufb1d.ᒽ((DelegatingResource) upstream, t);
                } catch (InterruptedException e) {
                }
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                ((ObserverSink) upstream).onComplete();
                break;
            default:
                ((DelegatingResource) upstream).finish(null);
                break;
        }
    }

    @Override
    public final void onError(final Throwable e) {
        switch (kind) {
            case 0:
                ((ObserverSink) upstream).onError(e);
                break;
            default:
                ((DelegatingResource) upstream).finish(e);
                break;
        }
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        AtomicReference current;
        switch (kind) {
            case 0:
                // replace swaps in the new disposable without disposing the old one, and disposes
                // the new one if the reference already holds the disposed marker.
                DisposableHelper.replace(reference, d);
                break;
            default:
                do {
                    current = this.reference;
                    if (current.compareAndSet(null, d)) {
                        return;
                    }
                } while (current.get() == null);
                d.dispose();
                break;
        }
    }
}
