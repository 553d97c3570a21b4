/*
 * Holds a caller until a single value, an error or completion arrives, with the latch count
 * deciding when blockingGet may return. onSuccess, onError and onComplete each store their result
 * and then count down. onSubscribe keeps the upstream Disposable so that an interrupted wait can
 * dispose it.
 */
package unnamed;

import io.reactivex.internal.util.u96e3u7d93u672cu7fa9;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver extends CountDownLatch implements SingleObserver, CompletableObserverContract, ResultObserver {
    public Throwable error;
    public volatile boolean cancelled;
    public Disposable upstream;
    public Object value;

    public BlockingSingleObserver(int count) {
        super(count);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The upstream is stored before the cancelled check, so a subscription that arrives after
        // an interrupted wait is disposed here instead.
        this.upstream = disposable;
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        countDown();
    }

    /**
     * Waits only while the count is non-zero. On interrupt it sets cancelled, disposes any
     * upstream and throws what u96e3u7d93u672cu7fa9.ᐟ returns. A stored error is thrown ahead of
     * the value, and after onComplete alone the result is null.
     */
    public final Object blockingGet() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                this.cancelled = true;
                Disposable disposable = this.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw u96e3u7d93u672cu7fa9.ᐟ(e);
            }
        }
        Throwable th = this.error;
        if (th != null) {
            throw u96e3u7d93u672cu7fa9.ᐟ(th);
        }
        return this.value;
    }
}
