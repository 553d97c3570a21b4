/*
 * Wraps a ScheduledFuture as a DisposableHandle, so disposing cancels the scheduled work.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureDisposable
implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureDisposable(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false lets a run already in progress finish, and only cancels execution that has
        // not started.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
