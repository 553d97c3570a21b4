/*
 * An iterator that never yields an element. hasNext always answers false, next always throws
 * NoSuchElementException and remove always throws UnsupportedOperationException, whatever kind it
 * was built with.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    /**
     * Selector kept from construction. Every branch that reads it behaves the same, so any int
     * value gives an empty iterator.
     */
    public final int kind;

    public EmptyIterator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                throw new NoSuchElementException();
            case 1:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
