/*
 * Composite map key over an element array, compared with deepEquals and hashed once with
 * deepHashCode, so nested arrays compare by content.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class ArrayKey {
    public final Object[] values;
    public final int hash;

    public ArrayKey(Object... values) {
        this.values = values;
        // The hash is cached, so the values array must not change after construction or lookups
        // will miss.
        this.hash = Arrays.deepHashCode(values);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ArrayKey other = (ArrayKey) obj;
 
        return Arrays.deepEquals(values,other.values);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
