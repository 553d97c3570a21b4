/*
 * Relays subscribe, complete and error signals from an upstream source to a downstream observer,
 * with kind fixing both the downstream type and how strictly subscription is checked. Kinds 0 and
 * 1 send to an Observer2, and any other kind sends to a CompletableObserverContract. onSubscribe
 * must come first, because it stores upstream and passes this object downstream. After that,
 * dispose or isDisposed called from downstream reaches that upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SwitchingObserver implements Observer2, Disposable {

    public final int kind;
    public final Object downstream;
    /**
     * Null until onSubscribe runs, so dispose or isDisposed before then throws
     * NullPointerException.
     */
    public Disposable upstream;

    public SwitchingObserver(Object observer, int n) {
        this.kind = n;
        this.downstream = observer;
    }

    private final void onValue(Object obj) {
    }

    private final void onOther(Object obj) {
    }

    /**
     * Every kind behaves the same and disposes the stored upstream.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                this.upstream.dispose();
                return;
            }
            case 1: {
                this.upstream.dispose();
                return;
            }
        }
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0: {
                return this.upstream.isDisposed();
            }
            case 1: {
                return this.upstream.isDisposed();
            }
        }
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0: {
                ((Observer2)this.downstream).onComplete();
                return;
            }
            case 1: {
                ((Observer2)this.downstream).onComplete();
                return;
            }
        }
        ((CompletableObserverContract)this.downstream).onComplete();
    }

    @Override
    public final void onError(Throwable object) {
        switch (this.kind) {
            case 0: {
                ((Observer2)this.downstream).onError(object);
                return;
            }
            case 1: {
                ((Observer2)this.downstream).onError(object);
                return;
            }
        }
        ((CompletableObserverContract)this.downstream).onError(object);
    }

    // Only kind 0 forwards items; the other kinds ignore them.
    @Override
    public final void onNext(Object object) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0:
        }
        ((Observer2)this.downstream).onNext(object);
    }

    @Override
    public final void onSubscribe(Disposable object) {
        switch (this.kind) {
            case 0: {
                // Kind 0 uses DisposableHelper.validate to reject a null Disposable, or a second
                // one, which it disposes. In either case validate reports the problem and returns
                // false, and upstream and downstream are left untouched.
                if (!DisposableHelper.validate(this.upstream, object)) return;
                this.upstream = object;
                ((Observer2)this.downstream).onSubscribe(this);
                return;
            }
            case 1: {
                // Kind 1 and the other kinds overwrite upstream without any check, so a repeated
                // call replaces the earlier Disposable.
                this.upstream = object;
                ((Observer2)this.downstream).onSubscribe(this);
                return;
            }
        }
        this.upstream = object;
        ((CompletableObserverContract)this.downstream).onSubscribe(this);
    }
}
