/*
 * Wraps a downstream ObserverSink so that a callback sees the upstream Disposable before the
 * downstream subscribes, and a dispose action runs when the subscription is cancelled. onSubscribe
 * must be called first: it stores the upstream, and every terminal method and dispose compare that
 * field against DisposableHelper.DISPOSED. That sentinel is the one piece of shared state, and it
 * lets completion, error and dispose take effect only once. Errors from the callbacks are passed
 * to CommonUtils3.reportError or to the downstream rather than thrown.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CallbackObserver implements ObserverSink, Disposable {
    public final ObserverSink downstream;
    /**
     * Holds the subscribed Disposable, or DISPOSED once the stream has ended or been disposed.
     */
    public Disposable upstream;

    /**
     * Called with the upstream Disposable before the downstream is told of the subscription.
     */
    public final ResultConsumer onSubscribeCallback;

    public CallbackObserver(ObserverSink observerSink, ResultConsumer resultConsumer, IntentSenderAction disposeAction) {
        this.downstream = observerSink;
        this.onSubscribeCallback = resultConsumer;
        this.action = disposeAction;
    }

    /**
     * Runs at most once, on the first dispose call.
     */
    public final IntentSenderAction action;

    @Override
    public final void dispose() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // Swapping in DISPOSED before running the action means a second dispose call, or one after
        // completion, does nothing.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                this.action.run();
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other error from the action goes to reportError,
                // and the upstream is still disposed after it.
                Exceptions.throwIfFatal(th);
                CommonUtils3.reportError(th);
            }
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // Only the first terminal signal reaches the downstream; a completion after dispose or
        // error is dropped.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(th);
        } else {
            // An error arriving after the stream has ended cannot go downstream, so it is reported
            // instead of lost.
            CommonUtils3.reportError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Items are forwarded without checking the DISPOSED sentinel.
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        ObserverSink observerSink = this.downstream;
        try {
            // If the callback throws, the new upstream is disposed, the observer is marked ended,
            // and the downstream receives an empty Disposable followed by the error.
            this.onSubscribeCallback.accept(disposable);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(th, observerSink);
            return;
        }
        // validate rejects a second subscription when upstream is already set, so only the first
        // Disposable is kept and passed on.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            observerSink.onSubscribe(this);
        }
    }
}
