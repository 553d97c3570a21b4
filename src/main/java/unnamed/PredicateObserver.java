/*
 * Reactive operator that sits between an upstream source and a downstream sink and skips items or
 * ends the stream by a predicate, with the behaviour chosen by a kind fixed at construction.
 * onSubscribe must come first: it stores the upstream disposable and hands this object downstream
 * as its disposable. dispose and isDisposed delegate to that stored upstream. The done flag is
 * shared by all signal methods. Once it is set, kinds other than 0 forward no more items or
 * terminal events, and send late errors to CommonUtils3.reportError.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Observer filtered by a predicate: kind 0 skips items while the predicate holds,
 * kind 1 completes after the first matching item, any other kind completes on the first non-matching item.
 */
public final class PredicateObserver implements ObserverSink, Disposable {
    /**
     * For kind 0 this means the skipping phase is over. For the other kinds it means a terminal
     * event has already been sent downstream.
     */
    public boolean done;
    public final int kind;
    public final ObserverSink downstream;
    public final ItemPredicate predicate;
    /**
     * Null until onSubscribe runs. dispose, isDisposed and the error paths in onNext dereference
     * it, so they require a prior subscription.
     */
    public Disposable upstream;

    public PredicateObserver(ObserverSink observer, ItemPredicate nextItem, int kind) {
        this.kind = kind;
        this.downstream = observer;
        this.predicate = nextItem;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        return this.upstream.isDisposed();
    }

    /**
     * Kind 0 forwards completion every time. The other kinds forward it only if no terminal event
     * was sent, so a completion after a predicate-ended stream is dropped.
     */
    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.downstream.onComplete();
                break;
            case 1:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                    return;
                }
                break;
            default:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                    break;
                }
                break;
        }
    }

    /**
     * Kinds other than 0 let exactly one terminal event reach downstream. Any later error goes to
     * the global error reporter instead.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(th);
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onError(th);
                    return;
                }
                CommonUtils3.reportError(th);
                return;
            default:
                if (this.done) {
                    CommonUtils3.reportError(th);
                    return;
                } else {
                    this.done = true;
                    this.downstream.onError(th);
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            // Example with predicate x < 3 on items 1, 2, 5, 1: 1 and 2 are dropped, 5 ends the
            // skipping, and 5 and 1 are emitted. After the first non-matching item the predicate
            // is no longer called.
            case 0:
                if (this.done) {
                    this.downstream.onNext(obj);
                    return;
                }
                try {
                    if (this.predicate.test(obj)) {
                        return;
                    }
                } catch (Throwable th) {
                    LazyFactory.reportError(th);
                    this.upstream.dispose();
                    this.downstream.onError(th);
                    return;
                }
                this.done = true;
                this.downstream.onNext(obj);
                break;
            case 1:
                // The item is emitted before it is tested, so the matching item itself reaches
                // downstream. Example with predicate x == 3 on items 1, 3, 4: the output is 1 and
                // 3, then completion, and 4 is never seen.
                if (!this.done) {
                    this.downstream.onNext(obj);
                    try {
                        if (!this.predicate.test(obj)) {
                            return;
                        }
                    } catch (Throwable th2) {
                        LazyFactory.reportError(th2);
                        this.upstream.dispose();
                        // Routed through this object's own onError, so done is set and later
                        // upstream signals are ignored.
                        onError(th2);
                        return;
                    }
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                }
                break;
            default:
                if (!this.done) {
                    boolean b;
                    try {
                        // For this kind the predicate must be a NetworkStateRetryHandler, or the
                        // cast throws ClassCastException before the item is tested. Example with
                        // predicate x < 3 on items 1, 2, 5: the output is 1 and 2, then
                        // completion, and 5 is not emitted.
                        b = ((NetworkStateRetryHandler) this.predicate).test(obj);
                    } catch (Throwable th3) {
                        LazyFactory.reportError(th3);
                        this.upstream.dispose();
                        onError(th3);
                        return;
                    }
                    if (!b) {
                        this.done = true;
                        this.upstream.dispose();
                        this.downstream.onComplete();
                        break;
                    } else {
                        this.downstream.onNext(obj);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // DisposableHelper.validate rejects a null disposable or a second subscription. A
                // rejected second disposable is disposed and the error is reported, so the first
                // upstream is kept.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }
}
