/*
 * Base for random-access lists whose parent is constructed with the flag false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends AbstractBaseList implements RandomAccess, MutableListMarker {

    protected ImmutableRandomList() {
        super(false);
    }
}
