/*
 * Records the cause of an exceptional completion plus a handled flag that the static field updater
 * can change atomically without a separate atomic object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public final Throwable cause;
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
    private volatile int _handled$volatile;

    public CompletedExceptionally(boolean z, Throwable th) {
        this.cause = th;
        // true is stored as 1 and false as 0.
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
