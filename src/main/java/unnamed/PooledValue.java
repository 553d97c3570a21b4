/*
 * Wraps an object in a holder taken from a shared pool when one is available, or newly allocated
 * otherwise. Equality and hash delegate to the wrapped value, so it must be non-null.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque pool;

    public Object value;

    static {
        char[] chars = CharTables.chars;
        pool = new ArrayDeque(0);
    }

    public static PooledValue obtain(Object obj) {
        PooledValue pooledValue;
        ArrayDeque arrayDeque = pool;
        // The pool is locked only for the poll. Once taken, the instance belongs to this caller,
        // so value is set outside the lock.
        synchronized (arrayDeque) {
            pooledValue = (PooledValue) arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        pooledValue.value = obj;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledValue)) {
            return false;
        }
        return this.value.equals(((PooledValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
