/*
 * Changes an AggregateFutureState's shared fields while holding the lock of that state object.
 * Later sets are dropped once one is stored. Each decrement and the value it returns happen under
 * one lock, so concurrent callers each get a different count.
 */
package unnamed;

import com.google.common.util.concurrent.AggregateFutureState;

import java.util.Set;

public final class SynchronizedFutureHelper extends LazyFactory {

    // Stores the set only if none has been stored yet.
    @Override
    public final void setNextFuture(AggregateFutureState future, Set next) {
        synchronized (future) {
            if (future.seenExceptions == null) {
                future.seenExceptions = next;
            }
        }
    }

    @Override
    public final int decrementRemainingAndGet(AggregateFutureState future) {
        synchronized (future) {
            future.remaining--;
            return future.remaining;
        }
    }
}
