/*
 * Iterable whose `iterator` depends on `kind`. With 0 it returns the source's own iterator, which
 * requires the source to be an `ArrayList` or a `ClassCastException` follows. Any other value
 * returns a `com.google.common.base.u142a` built around this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableWrapper implements Iterable {
    public final int kind;
    public final Iterable source;

    public IterableWrapper(Iterable iterable, int i) {
        this.kind = i;
        this.source = iterable;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.source).iterator();
            default:
                return new com.google.common.base.u142a(this);
        }
    }
}
