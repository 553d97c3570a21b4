/*
 * Wraps an iterator of Strings so that each element comes out as a new zzas, while hasNext is
 * delegated to the source.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {
    public final Iterator iterator;

    public StringIteratorAdapter(Iterator iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public Object next() {
        // Each element is cast to String, so a non-String element throws ClassCastException;
        // remove is not overridden and falls back to Iterator's default.
        return new zzas((String)this.iterator.next());
    }
}
