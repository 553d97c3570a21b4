/*
 * Cache value holder whose value is only softly reachable, so the garbage collector may clear it
 * when memory is low, after which the given queue receives this reference. It always reports
 * itself active and not loading, with a weight of 1.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftEntryReference extends SoftReference implements ValueReference {
    public final CacheEntry entry;

    public SoftEntryReference(ReferenceQueue queue, Object value, CacheEntry referenceEntry) {
        super(value, queue);
        this.entry = referenceEntry;
    }

    @Override
    public final Object await() {
        // Returns at once without blocking. After collection get() yields null, so callers must
        // handle null.
        return get();
    }

    @Override
    public final CacheEntry getEntry() {
        return this.entry;
    }

    @Override
    public ValueReference copyFor(ReferenceQueue queue, Object value, CacheEntry entry) {
        // Builds a new reference instead of reusing this one, because a Reference's referent and
        // queue are fixed at construction.
        return new SoftEntryReference(queue, value, entry);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public final void notifyNewValue(Object value) {
    }
}
