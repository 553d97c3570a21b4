/*
 * Cache value reference that stands in while a value loads. It holds the previous reference as a
 * delegate for reads. loadAsync loads or reloads through a CacheLoader and publishes the outcome
 * through a SettableFuture. waitForValue blocks on that future. notifyNewValue either completes it
 * or resets the delegate.
 */
package unnamed;

import com.google.common.base.Stopwatch;
import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

/**
 * A value reference for a value that is being loaded.
 */
public final class LoadingValueHolder implements ValueReference {
    /**
     * Completed at most once, by loadAsync, by notifyNewValue with a non-null value, or with the
     * exception caught in loadAsync.
     */
    public final SettableFuture future;
    public final Stopwatch stopwatch;

    /** The delegate value reference that backs {@link #get()}, {@link #getWeight()} and {@link #isActive()}. */
    public volatile ValueReference delegate;

    /**
     * The no-argument form starts from the shared reference u1d38.ᒡ as its delegate.
     */
    public LoadingValueHolder() {
        this(com.google.common.cache.u1d38.ᒡ);
    }

    @Override
    public final boolean isLoading() {
        // Always reports loading, whatever the delegate holds.
        return true;
    }

    @Override
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public final int getWeight() {
        return delegate.getWeight();
    }

    @Override
    public final ReferenceEntry getEntry() {
        // A loading placeholder is tied to no entry, so this returns null.
        return null;
    }

    @Override
    public final ValueReference copyFor(ReferenceQueue referenceQueue, Object value, ReferenceEntry referenceEntry) {
        // Returns this same instance instead of a copy, so every entry sees the same future.
        return this;
    }

    @Override
    public final void notifyNewValue(Object newValue) {
        // A non-null value completes the future and wakes waiters. A null value leaves the future
        // pending and only swaps the delegate back to u1d38.ᒡ.
        if (newValue != null) {
            future.set(newValue);
        } else {
            this.delegate = com.google.common.cache.u1d38.ᒡ;
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public final ListenableFuture loadAsync(Object key, CacheLoader cacheLoader) {
        try {
            this.stopwatch.start();
            // A null old value means a first load, which runs synchronously on the calling thread.
            // Otherwise the loader gets the chance to reload from the old value.
            Object oldValue = this.delegate.get();
            if (oldValue == null) {
                Object loadedValue = cacheLoader.load(key);
                // If the future was already completed, set returns false. The loaded value is then
                // wrapped in a fresh immediate future, so the caller still gets it.
                return this.future.set(loadedValue) ? this.future : Futures.immediateFuture(loadedValue);
            }
            ListenableFuture reloadFuture = cacheLoader.reload(key, oldValue);
            if (reloadFuture == null) {
                // A loader that returns no reload future yields an immediate future of null.
                return Futures.immediateFuture(null);
            }
            // The reload result passes through GraphFunction with mode 4 on the direct executor,
            // so the function runs on whichever thread completes the reload.
            return Futures.transform(reloadFuture, new GraphFunction(this, 4), MoreExecutors.directExecutor());
        } catch (Throwable th) {
            // Any failure, including one thrown by the loader, is stored in the future when
            // possible; otherwise it goes into a new failed future.
            ListenableFuture result = this.future.setException(th) ? this.future : Futures.immediateFailedFuture(th);
            if (th instanceof InterruptedException) {
                // Restores the interrupt flag that catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    @Override
    public final Object waitForValue() throws ExecutionException {
        // Blocks until the future completes, ignoring interrupts. A failed load surfaces as
        // ExecutionException.
        return Uninterruptibles.getUninterruptibly(future);
    }

    public LoadingValueHolder(ValueReference valueReference) {
        this.future = SettableFuture.create();
        this.stopwatch = Stopwatch.createUnstarted();
        this.delegate = valueReference;
    }
}
