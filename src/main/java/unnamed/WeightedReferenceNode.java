/*
 * Value reference that carries a weight fixed at construction; copyFor makes a new node for
 * another queue, value and entry while keeping the same weight, so copying never changes an
 * entry's weight.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeightedReferenceNode extends SoftEntryReference {
    public final int weight;

    public WeightedReferenceNode(int weight2, CacheEntry cacheEntry, Object obj, ReferenceQueue referenceQueue) {
        super(referenceQueue, obj, cacheEntry);
        this.weight = weight2;
    }

    @Override
    public final int getWeight() {
        return this.weight;
    }

    @Override
    public final ValueReference copyFor(ReferenceQueue referenceQueue, Object obj, CacheEntry cacheEntry) {
        return new WeightedReferenceNode(this.weight, cacheEntry, obj, referenceQueue);
    }
}
