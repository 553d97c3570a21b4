package unnamed;

import java.util.Iterator;

/**
 * A simple data class that holds an object together with an iterator.
 */
public final class IteratorHolder {
    public final Object value;
    public final Iterator iterator;

    /**
     * Both arguments are stored as given, and null is not rejected.
     */
    public IteratorHolder(Object value, Iterator iterator) {
        this.value = value;
        this.iterator = iterator;
    }
}
