/*
 * Value reference that keeps a fixed integer weight alongside the referent, entry and reference
 * queue it passes to its base.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeightedReference extends BaseValueReference {

    public final int weight;

    public WeightedReference(int weight, CacheEntry entry, Object referent, ReferenceQueue queue) {
        super(queue, referent, entry);

        this.weight = weight;
    }

    @Override
    public final int getWeight() {
        return weight;
    }

    @Override
    public final ValueReference copy(ReferenceQueue queue, Object value, CacheEntry entry) {
        return new WeightedReference(weight, entry, value, queue);
    }
}
