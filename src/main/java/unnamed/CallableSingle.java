/*
 * Reactive source that emits the single value produced by a wrapped callable and then completes,
 * or signals the callable's failure instead. The value is computed only when subscribeActual runs,
 * after the subscriber has received its subscription. Both call and subscribeActual pass the
 * result through the same not-null check.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Callable;

public final class CallableSingle extends AbstractFlowable implements Callable {

    public final DispatchingCallable callable;

    public CallableSingle(DispatchingCallable callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        Object value = callable.call();
        PhotoUtils.checkNotNullWithMessage(value, "The callable returned a null value");
        return value;
    }

    @Override
    public final void subscribeActual(SubscriberContract subscriber) {
        DeferredScalarSubscription dss = new DeferredScalarSubscription<>(subscriber);
        // onSubscribe comes before the callable runs, so the subscriber holds the subscription and
        // can cancel before any value is produced.
        subscriber.onSubscribe(dss);

        Object value;
        try {
            value = callable.call();
            PhotoUtils.checkNotNullWithMessage(value, "The callable returned a null value");
        } catch (Throwable ex) {
            LazyFactory.throwIfFatal(ex);
            // A cancelled subscriber must not receive onError, so the failure is routed to a
            // global error report instead.
            if (dss.isCancelled()) {
                CommonUtils3.reportError(ex);
            } else {
                subscriber.onError(ex);
            }
            return;
        }

        // The deferred subscription holds the value until the subscriber requests it, then emits
        // it and completes.
        dss.complete(value);
    }
}
