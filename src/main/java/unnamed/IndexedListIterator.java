/*
 * Bidirectional list iterator over a zzcc list, keeping one cursor that sits between elements.
 * next reads at the cursor and then advances, while previous steps back and then reads. The size
 * is captured once at construction, so hasNext compares against that snapshot and not the list's
 * current size.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzdd;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzdd {
    public final int size;
    public final zzcc list;
    public int index;

    public IndexedListIterator(zzcc zzccVar, int i) {
        int size = zzccVar.size();
        // The start index is checked against the size through zzbm.zzb before any field is
        // assigned.
        zzbm.zzb(i, size, "index");
        this.size = size;
        this.index = i;
        this.list = zzccVar;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // For example, with index 2, next returns element 2 and leaves index at 3; a following
        // previous returns element 2 again.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start, since there is no earlier element.
        return this.index - 1;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
