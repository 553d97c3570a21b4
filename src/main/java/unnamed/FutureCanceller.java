/*
 * Counts down completions of a fixed array of futures. When the last one reports done and
 * shouldCancel is set, every non-null future is cancelled with the stored interrupt flag. Callers
 * must call onFutureDone exactly once per future for the count to reach zero.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCanceller {
    public final ListenableFuture[] futures;
    public final AtomicInteger remaining;
    /**
     * Read only when the count hits zero, so setting it any time before the last completion takes
     * effect.
     */
    public boolean shouldCancel = false;
    public volatile int status = 0;
    public boolean mayInterruptIfRunning = true;

    public FutureCanceller(ListenableFuture[] futures) {
        this.futures = futures;
        this.remaining = new AtomicInteger(futures.length);
    }

    public final void onFutureDone() {
        // The atomic decrement lets exactly one caller, the one that drops the count to 0, run the
        // cancel loop.
        if (remaining.decrementAndGet() == 0 && shouldCancel) {
            ListenableFuture[] listenableFutureArr = futures;
            int length = listenableFutureArr.length;
            int i = 0;
            while (i < length) {
                Future future = listenableFutureArr[i];
                // Null slots in the array are allowed and skipped.
                if (future != null) {
                    future.cancel(mayInterruptIfRunning);
                }
                i++;
            }
        }
    }
}
