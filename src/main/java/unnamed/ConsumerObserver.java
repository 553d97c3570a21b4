/*
 * Wraps a downstream observer and runs a callback before forwarding each onNext, onError and
 * onComplete signal. A done flag stops further signals once a terminal one is handled, and a
 * failing callback turns the signal into an error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ConsumerObserver implements Observer2, Disposable {
    public final Observer2 downstream;
    public boolean done;
    public final ErrorHandler onCompleteAction;
    public final ConsumerCallback onErrorConsumer;
    public final ConsumerCallback onNextConsumer;
    /**
     * Null until onSubscribe accepts a disposable; calling dispose or isDisposed earlier throws
     * NullPointerException.
     */
    public Disposable upstream;

    public ConsumerObserver(Observer2 observer2, ConsumerCallback consumerCallback, ConsumerCallback consumerCallback2, ErrorHandler errorHandler) {
        this.downstream = observer2;
        this.onNextConsumer = consumerCallback;
        this.onErrorConsumer = consumerCallback2;
        this.onCompleteAction = errorHandler;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        boolean z = this.done;
        if (z) {
            return;
        }
        try {
            this.onCompleteAction.run();
        } catch (Throwable th) {
            Lazy.throwIfFatal(th);
            onError(th);
            return;
        }
        // done is set only after the completion action succeeds; if it throws, onError runs with
        // done still false, so downstream receives that error instead of onComplete.
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            Analytics.onError(th);
            return;
        }
        this.done = true;
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            Lazy.throwIfFatal(th2);
            // If the error callback itself throws, downstream gets a CompositeException holding
            // both the original error and the callback's.
            th = new CompositeException(th, th2);
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        try {
            this.onNextConsumer.accept(obj);
        } catch (Throwable th) {
            Lazy.throwIfFatal(th);
            // Upstream is disposed before reporting, so a failing onNext callback ends the stream
            // and the value is not forwarded.
            this.upstream.dispose();
            onError(th);
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
