/*
 * Declares a holder for a cache entry's value, with weight, loading and activity state, and a way
 * to copy it for another entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public interface ValueReference {
    Object get();

    CacheEntry getEntry();

    int getWeight();

    boolean isActive();

    ValueReference copyFor(ReferenceQueue referenceQueue, Object obj, CacheEntry cacheEntry);

    void notifyNewValue(Object obj);

    boolean isLoading();

    Object waitForValue() throws ExecutionException;
}
