/*
 * Observer placed between one upstream source and one downstream consumer, with its behavior
 * chosen by mode. Modes 0 and 1 pass on only the first item and then dispose upstream. Mode 2, set
 * by the long constructor, passes on at most remaining items and then completes. Every terminal
 * path sets done first, so later signals are dropped and late errors go to
 * CommonUtils3.reportError instead of downstream. onSubscribe must arrive before any other call,
 * because dispose, isDisposed and the mode 2 paths all use upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.NoSuchElementException;

public final class ConvertingSubscriber implements ObserverSink, Disposable {
    public Disposable upstream;
    public final Object downstream;
    // 0: first element to a ResultObserver, 1: first element to a SingleObserver, 2: take a limited count
    public final int mode;
    /**
     * Set on the first terminal event or on the first emitted item, so no second terminal signal
     * reaches downstream.
     */
    public boolean done;
    /**
     * In modes 0 and 1 this keeps its default of 0, so the first onNext emits. In mode 2 it counts
     * the items still allowed.
     */
    public long remaining;

    /**
     * Constructor for modes 0 and 1; remaining keeps its default of 0.
     */
    public ConvertingSubscriber(Object obj, int i) {
        this.mode = i;
        this.downstream = obj;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.upstream.dispose();
                return;
            case 1:
                this.upstream.dispose();
                return;
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.upstream.isDisposed();
            case 1:
                return this.upstream.isDisposed();
            default:
                return this.upstream.isDisposed();
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    ((ResultObserver) this.downstream).onComplete();
                    return;
                }
                return;
            // An empty source can't supply the single value a SingleObserver needs, so completion
            // without an item becomes NoSuchElementException. After an item has been emitted, done
            // is already true and this is ignored.
            case 1:
                SingleObserver observer = (SingleObserver) this.downstream;
                if (!this.done) {
                    this.done = true;
                    observer.onError(new NoSuchElementException());
                    return;
                }
                return;
            default:
                // Upstream is disposed before downstream completes, so the source also stops when
                // completion is triggered by the count reaching zero in onNext.
                if (!this.done) {
                    this.done = true;
                    this.upstream.dispose();
                    ((ObserverSink) this.downstream).onComplete();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                // An error arriving after termination can no longer go downstream, so it is
                // reported globally instead.
                if (this.done) {
                    CommonUtils3.reportError(th);
                    return;
                }
                this.done = true;
                ((ResultObserver) this.downstream).onError(th);
                return;
            case 1:
                if (this.done) {
                    CommonUtils3.reportError(th);
                    return;
                }
                this.done = true;
                ((SingleObserver) this.downstream).onError(th);
                return;
            default:
                if (this.done) {
                    CommonUtils3.reportError(th);
                    return;
                }
                this.done = true;
                this.upstream.dispose();
                ((ObserverSink) this.downstream).onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                if (!this.done) {
                    long j = this.remaining;
                    // On the first item remaining is still 0, so that item becomes the success
                    // value and upstream is cancelled. Because done is then true, later items do
                    // nothing.
                    if (j == 0) {
                        this.done = true;
                        this.upstream.dispose();
                        ((ResultObserver) this.downstream).onSuccess(obj);
                        return;
                    }
                    this.remaining = j + 1;
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    long j2 = this.remaining;
                    if (j2 == 0) {
                        this.done = true;
                        this.upstream.dispose();
                        ((SingleObserver) this.downstream).onSuccess(obj);
                        return;
                    }
                    this.remaining = j2 + 1;
                    return;
                }
                return;
            default:
                if (!this.done) {
                    // Trace with remaining 2: the first item reads 2, leaves 1 and is emitted. The
                    // second reads 1, leaves 0, is emitted and triggers onComplete, which disposes
                    // upstream.
                    long j3 = this.remaining;
                    this.remaining--;
                    if (j3 > 0) {
                        boolean z;
                        // Whether this is the last item is decided before delivery, so completion
                        // follows right after the final item.
                        if (this.remaining == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        ((ObserverSink) this.downstream).onNext(obj);
                        if (z) {
                            onComplete();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                // DisposableHelper.validate refuses a second upstream and disposes the newcomer,
                // so upstream is assigned only once.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((ResultObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                ObserverSink singleElementSubscriber = (ObserverSink) this.downstream;
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    // A count of zero allows no items: upstream is cancelled at once, and
                    // EmptyDisposable.complete gives downstream its onSubscribe and onComplete
                    // without ever passing this subscriber along.
                    if (this.remaining == 0) {
                        this.done = true;
                        disposable.dispose();
                        EmptyDisposable.complete(singleElementSubscriber);
                        return;
                    }
                    singleElementSubscriber.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 2 constructor: j is the maximum number of items to forward.
     */
    public ConvertingSubscriber(ObserverSink observerSink, long j) {
        this.mode = 2;
        this.downstream = observerSink;
        this.remaining = j;
    }
}
