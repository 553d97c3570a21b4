/*
 * Taps a reactive stream: each signal first runs its side-effect callback and then continues to
 * the downstream subscriber, and the after-terminate action runs after a terminal signal. Once
 * done is set, later signals are ignored, and a late error is reported instead. A callback that
 * throws turns the signal into a failure through fail. In a fused mode onNext forwards only null,
 * and the callbacks run in poll as each value is taken from the queue.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

public final class DoOnEachSubscriber extends BaseSubscriber {
    public final ResultConsumer onNextConsumer;
    public final ResultConsumer onErrorConsumer;
    public final IntentSenderAction onCompleteAction;
    public final IntentSenderAction onAfterTerminateAction;

    public DoOnEachSubscriber(DownstreamSubscriber downstream, ResultConsumer onNextConsumer, ResultConsumer onErrorConsumer, CompletionAction onCompleteAction, IntentSenderAction onAfterTerminateAction) {
        super(downstream);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        // With fusion active the downstream pulls values through poll, where onNextConsumer runs,
        // so only a null signal goes out here.
        if (fusionMode != 0) {
            downstream.onNext(null);
            return;
        }
        try {
            onNextConsumer.accept(value);
        } catch (Throwable e) {
            // A throwing consumer keeps the value from reaching downstream; the throwable goes to
            // fail instead.
            fail(e);
            return;
        }
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable t) {
        DownstreamSubscriber downstream = this.downstream;
        // A second terminal signal must not reach downstream, so the error is given to
        // CommonUtils3.reportError instead.
        if (done) {
            CommonUtils3.reportError(t);
            return;
        }
        // Set before any callback runs, so a signal sent again from inside a callback is ignored.
        done = true;
        deliver:
        {
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable e) {
                LazyFactory.handleError(e);
                // If the error consumer throws too, downstream gets both throwables in one
                // CompositeException, with the original error first.
                downstream.onError(new CompositeException(t, e));
                break deliver;
            }
            downstream.onError(t);
        }
        // Runs after downstream has received the error by either route; its own failure can no
        // longer reach downstream, so it is only reported.
        try {
            onAfterTerminateAction.run();
        } catch (Throwable e) {
            LazyFactory.handleError(e);
            CommonUtils3.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            // The complete action runs before done is set, so if it throws, fail can still send an
            // error downstream in place of completion.
            onCompleteAction.run();
        } catch (Throwable e) {
            fail(e);
            return;
        }
        done = true;
        downstream.onComplete();
        try {
            onAfterTerminateAction.run();
        } catch (Throwable e) {
            LazyFactory.handleError(e);
            CommonUtils3.reportError(e);
        }
    }

    @Override
    public Object poll() {
        try {
            ResultConsumer errorConsumer = onErrorConsumer;
            Object value;
            try {
                value = queue.poll();
            } catch (Throwable e) {
                LazyFactory.handleError(e);
                try {
                    errorConsumer.accept(e);
                } catch (Throwable e1) {
                    // If the error consumer also throws, both are combined, with the queue failure
                    // first.
                    throw new CompositeException(e, e1);
                }
                Throwable terminated = ExceptionHelper.TERMINATED;
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
                throw e;
            }
            IntentSenderAction afterTerminate = onAfterTerminateAction;
            if (value != null) {
                try {
                    onNextConsumer.accept(value);
                } catch (Throwable e) {
                    try {
                        LazyFactory.handleError(e);
                        try {
                            errorConsumer.accept(e);
                        } catch (Throwable e1) {
                            throw new CompositeException(e, e1);
                        }
                        Throwable terminated = ExceptionHelper.TERMINATED;
                        if (e instanceof Exception) {
                            throw (Exception) e;
                        }
                        throw e;
                    } finally {
                        afterTerminate.run();
                    }
                }
                afterTerminate.run();
                return value;
            }
            // In mode 1, a null result runs the complete action and then the after-terminate
            // action; in any other mode null is returned with no callbacks.
            if (fusionMode == 1) {
                onCompleteAction.run();
                afterTerminate.run();
            }
            return value;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Lets a checked Throwable leave poll without a throws clause. The cast to T is erased, so the
     * original throwable is thrown as is, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
