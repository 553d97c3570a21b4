/*
 * Wraps an Iterator or an Enumeration held in source and chooses the behavior by kind on every
 * call, using the kind values given in the Javadoc.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only iterator over map keys (kind 0), map values (kind 1) or an enumeration (any other kind).
 */
public final class ReadOnlyIterator implements Iterator, Iteration {
    public final int kind;
    public final Object source;

    public ReadOnlyIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).hasNext();
            case 1:
                return ((Iterator) this.source).hasNext();
            default:
                return ((Enumeration) this.source).hasMoreElements();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need an iterator whose elements are Map.Entry objects, such as an
                // entrySet iterator; other elements throw ClassCastException.
                return ((Map.Entry) ((Iterator) this.source).next()).getKey();
            case 1:
                return ((Map.Entry) ((Iterator) this.source).next()).getValue();
            default:
                return ((Enumeration) this.source).nextElement();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Every kind throws, so no removal through this iterator ever reaches the underlying
        // source.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
