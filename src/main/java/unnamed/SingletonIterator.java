/*
 * Iterator yielding exactly one element, the constructor value even if null, and then ending. A
 * shared sentinel object marks exhaustion, so hasNext turns false after the first next, and any
 * further next throws NoSuchElementException.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdc;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzdc {
    public static final Object endMarker = new Object();
    public Object nextValue;

    public SingletonIterator(Object obj) {
        this.nextValue = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextValue != endMarker;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = this.nextValue;
        Object obj2 = endMarker;
        if (obj == obj2) {
            throw new NoSuchElementException();
        }
        this.nextValue = obj2;
        return obj;
    }
}
