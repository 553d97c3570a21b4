/*
 * Base for an intermediate observer that sits between an upstream Disposable and a downstream
 * ObserverSink. onSubscribe stores the upstream, keeps it as queueDisposable when it also
 * implements CompositeListener2, and then passes itself downstream. dispose and isDisposed forward
 * to the upstream, while clear and isEmpty forward to the queue. The done flag lets only the first
 * terminal event reach downstream. requestFusion negotiates fusion with the upstream queue and
 * records the agreed mode.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class FuseableDownstreamObserver implements ObserverSink, CompositeListener2 {
    public final ObserverSink downstream;
    public Disposable upstream;
    public CompositeListener2 queueDisposable;
    public boolean done;
    public int sourceMode;

    public FuseableDownstreamObserver(ObserverSink observerSink) {
        this.downstream = observerSink;
    }

    @Override
    public void clear() {
        this.queueDisposable.clear();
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
    public final boolean isEmpty() {
        return this.queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        // Values may not be pushed into this queue from outside.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // An error after termination is reported globally instead of being sent downstream a
            // second time.
            CommonUtils3.reportError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // RxJava's validate accepts only while upstream is still null; a second Disposable is
        // disposed and reported instead.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof CompositeListener2) {
                this.queueDisposable = (CompositeListener2) disposable;
            }
            // Downstream receives this object, not the upstream, so its dispose and fusion calls
            // pass through here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public int requestFusion(int mode) {
        FuseableSource fusibleSource = this.queueDisposable;
        // Bit 4 marks a boundary request, which is never fused.
        if (fusibleSource == null || (mode & 4) != 0) {
            return 0;
        }
        int requestFusion = fusibleSource.requestFusion(mode);
        // For example, if mode 3 is requested and the source answers 1, sourceMode becomes 1 and 1
        // is returned. An answer of 0 leaves sourceMode unchanged.
        if (requestFusion != 0) {
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }
}
