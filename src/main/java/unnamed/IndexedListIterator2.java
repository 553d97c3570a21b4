/*
 * List iterator over a zzu list whose cursor sits between elements: next reads at the cursor and
 * then advances, previous steps back and then reads.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;

import java.util.NoSuchElementException;

public final class IndexedListIterator2 extends zzai {
    public final int size;
    public int position;
    public final zzu backingList;

    /**
     * The size is captured once, so the bounds stay those at construction even if the list later
     * changes; the start index and size are passed to zzm.zzb before being stored.
     */
    public IndexedListIterator2(zzu list, int i) {
        int size = list.size();
        zzm.zzb(i, size, "index");
        this.size = size;
        this.position = i;
        this.backingList = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With size 3 and cursor 2, next returns element 2 and leaves the cursor at 3, where
        // hasNext is false and previous returns element 2 again.
        return getElement(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    public final Object getElement(int index) {
        return this.backingList.get(index);
    }
}
