/*
 * Read-only list view of two objects followed by an array, which is used in place rather than
 * copied.
 */
package unnamed;

import java.util.AbstractList;

public final class PrefixedObjectList extends AbstractList {
    public final Object[] tail;
    public final Object head;
    public final Object second;

    public PrefixedObjectList(Object obj, Object obj2, Object[] objArr) {
        this.tail = objArr;
        this.head = obj;
        this.second = obj2;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // Indices are not range-checked here: with a 3-element tail, get(5) reads tail[3] and
        // throws ArrayIndexOutOfBoundsException.
        return i != 0 ? i != 1 ? this.tail[i - 2] : this.second : this.head;
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.tail.length + 2;
    }
}
