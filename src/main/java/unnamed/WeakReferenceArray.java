/*
 * Striped holder that creates each stripe from the supplier on first use and keeps it only through
 * a weak reference, so an unused stripe can be garbage collected and later created again. getAt
 * reads the slot, installs a new reference with compare-and-set when the stripe is missing or
 * gone, and then drains the reference queue.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Stripes created lazily from the supplier and held through weak references. */
public final class WeakReferenceArray extends MaskedStriped {
    public final int length;
    public final Supplier supplier;
    public final AtomicReferenceArray references;
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();

    public WeakReferenceArray(int stripes, Supplier supplier) {
        super(stripes);
        // A mask of -1 maps to Integer.MAX_VALUE, which getAt treats as unbounded and does not
        // range-check. Any other mask gives mask + 1 slots; for example, a mask of 15 gives 16
        // slots.
        this.length = (mask == -1) ? Integer.MAX_VALUE : mask + 1;
        this.references = new AtomicReferenceArray<>(length);
        this.supplier = supplier;
    }

    @Override
    public final Object getAt(int slot) {
        if (length != Integer.MAX_VALUE) {
            Preconditions.checkElementIndex(slot, length);
        }
        IndexedWeakReference prev = (IndexedWeakReference) references.get(slot);
        Object previous = (prev == null) ? null : prev.get();
        if (previous != null) {
            return previous;
        }
        Object created = supplier.get();
        IndexedWeakReference ref = new IndexedWeakReference(created, slot, referenceQueue);
        // If another thread changed the slot and its stripe is still alive, that stripe is
        // returned and the newly created one is dropped. If the slot holds a null or dead
        // reference, the swap is retried against the current value.
        while (!references.compareAndSet(slot, prev, ref)) {
            if (references.get(slot) != prev) {
                prev = (IndexedWeakReference) references.get(slot);
                previous = (prev == null) ? null : prev.get();
                if (previous != null) {
                    return previous;
                }
            }
        }
        // Clear the slots of stripes that have been garbage collected.
        while (true) {
            Reference<?> evict = referenceQueue.poll();
            if (evict == null) {
                // The newly created stripe is returned once the queue has no more collected
                // references.
                return created;
            }
            IndexedWeakReference ee = (IndexedWeakReference) evict;
            int index = ee.index;
            while (true) {
                // The slot is cleared only while it still holds this dead reference. If a newer
                // reference has already replaced it, the loop stops without touching the slot.
                if (references.compareAndSet(index, ee, null) || references.get(index) != ee) {
                    break;
                }
            }
        }
    }

    @Override
    public final int size() {
        return length;
    }
}
