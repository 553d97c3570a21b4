/*
 * Waits for the first item or terminal signal from an upstream source and hands it to a caller
 * that blocks. The callbacks store the first value or an error and count the latch down, and
 * blockingGet waits on the latch, then returns the value or rethrows the error. dispose may be
 * called before onSubscribe; the upstream is then disposed as soon as it arrives.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber extends CountDownLatch implements ObserverSink, Disposable {

    public Disposable upstream;
    public Object value;
    public Throwable error;
    public volatile boolean disposed;


    public BlockingSubscriber(int count) {
        super(count);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        if (this.disposed) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object t) {
        // Only the first non-null item is stored. Storing it disposes the upstream and releases
        // the latch, and later items are ignored.
        if (this.value == null) {
            this.value = t;
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error that arrives after an item has been stored is dropped, so blockingGet still
        // returns that item. The latch is released in both cases.
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Disposable disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final Object blockingGet() {
        // A count already at zero skips the wait, so the method can be called again after the
        // result is in.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                // On interruption the upstream is disposed before the exception is wrapped and
                // rethrown.
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(th);
    }
}
