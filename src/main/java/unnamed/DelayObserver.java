/*
 * Observer stage that hands each item and the completion signal to a scheduled worker, to run
 * after a fixed delay. Errors go to the same worker with zero delay, so they are not held back.
 * Disposing cancels both the upstream and the worker, which drops any signal still waiting.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayObserver implements ObserverSink, Disposable {

    public Disposable upstream;

    public final long delay;

    public final TimeUnit unit;

    public final ScheduledWorker worker;

    public final ObserverSink downstream;

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public final void onNext(Object object) {
        // One task is scheduled per item, carrying that item, so many items in flight mean many
        // pending tasks on the worker.
        this.worker.schedule(new TaskRunnable2(10, this, object), this.delay, this.unit);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first subscription is accepted, so downstream is told about this observer
        // exactly once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        this.worker.schedule(new TaskDispatchRunnable(this, 15), this.delay, this.unit);
    }

    @Override
    public final boolean isDisposed() {
        return this.worker.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are delivered without delay
        this.worker.schedule(new TaskRunnable2(9, this, th), 0L, this.unit);
    }

    public DelayObserver(ObserverSink observer, long delay, TimeUnit timeUnit, ScheduledWorker worker) {
        this.downstream = observer;
        this.delay = delay;
        this.unit = timeUnit;
        this.worker = worker;
    }
}
