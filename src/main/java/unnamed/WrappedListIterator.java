/*
 * Presents a list iterator whose directions are swapped relative to the delegate: next and hasNext
 * move backwards, previous and hasPrevious move forwards, and the index methods mirror positions
 * through CollectionUtils.lastIndex. The constructor used sets mode and owner; mode 0, built from
 * a ListViewBase, passes writes through, while mode 1, built from a ListBase, rejects them.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** Iterates the wrapped list in reverse order. */
public final class WrappedListIterator implements ListIterator, Iteration {
    /**
     * 0 means writable and 1 read-only; only add, remove and set behave differently, and the
     * traversal branches are identical.
     */
    public final int mode;
    public final ListIterator delegate;
    /**
     * Kept as Object and cast back according to mode in the index methods, so mode and owner type
     * must match, which both constructors ensure.
     */
    public final Object owner;

    public WrappedListIterator(ListBase listBase, int i) {
        this.mode = 1;
        this.owner = listBase;
        this.delegate = ((List) listBase.items).listIterator(IndexUtils.reversePosition(i, listBase));
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                ListIterator listIterator = this.delegate;
                listIterator.add(obj);
                // After the insert, the delegate's cursor sits past the new element; stepping back
                // puts it before that element, so a reverse previous() returns the new element and
                // a reverse next() is unchanged, as ListIterator.add requires.
                listIterator.previous();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return this.delegate.previous();
            default:
                return this.delegate.previous();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        int previousIndex;
        int lastIndex;
        switch (this.mode) {
            case 0:
                ListViewBase listViewBase = (ListViewBase) this.owner;
                previousIndex = this.delegate.previousIndex();
                lastIndex = CollectionUtils.lastIndex(listViewBase);
                break;
            default:
                ListBase listBase = (ListBase) this.owner;
                previousIndex = this.delegate.previousIndex();
                lastIndex = CollectionUtils.lastIndex(listBase);
                break;
        }
        // For example, if lastIndex gives 4 and the delegate's previousIndex is 1, the reverse
        // nextIndex is 3.
        return lastIndex - previousIndex;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return this.delegate.next();
            default:
                return this.delegate.next();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        int nextIndex;
        int lastIndex;
        switch (this.mode) {
            case 0:
                ListViewBase listViewBase = (ListViewBase) this.owner;
                nextIndex = this.delegate.nextIndex();
                lastIndex = CollectionUtils.lastIndex(listViewBase);
                break;
            default:
                ListBase listBase = (ListBase) this.owner;
                nextIndex = this.delegate.nextIndex();
                lastIndex = CollectionUtils.lastIndex(listBase);
                break;
        }
        // Mirrors nextIndex using the delegate's next position: with lastIndex 4 and a delegate
        // nextIndex of 4, this returns 0.
        return lastIndex - nextIndex;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                // The last element returned is the same whichever direction produced it, so the
                // delegate removes exactly that element.
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                this.delegate.set(obj);
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public WrappedListIterator(ListViewBase listViewBase, int i) {
        this.mode = 0;
        this.owner = listViewBase;
        this.delegate = listViewBase.list.listIterator(IndexUtils.reversePosition(i, listViewBase));
    }
}
