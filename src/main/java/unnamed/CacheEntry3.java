/*
 * Map entry tied to a cache. Reads return the key and value held in its own fields, while setValue
 * writes the new value into the cache first and then updates the local copy. Equality and hashing
 * follow the Map.Entry rules, so an instance can be compared with any other map's entries.
 */
package unnamed;

import com.google.common.cache.u1d38;

import java.util.Map;

public final class CacheEntry3 implements Map.Entry {
    public final u1d38 cache;
    public final Object key;
    public Object value;

    public CacheEntry3(u1d38 cache, Object key, Object value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o2) {
        if (!(o2 instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o2;
        // Any Map.Entry with equal key and value matches, whatever its class.
        return key.equals(entry.getKey()) && value.equals(entry.getValue());
    }

    public final Object getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes, as Map.Entry requires, so entries that are equal hash the same.
        return key.hashCode() ^ value.hashCode();
    }

    /**
     * Returns what the cache's put gave back, not the old local field.
     */
    public final Object setValue(Object newValue) {
        Object put = cache.put(key, newValue);
        this.value = newValue;
        return put;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(key);
        String valueOf2 = String.valueOf(value);
        int length = valueOf.length();

        // The first argument is the total length: key text plus value text plus one for "=". For
        // key "a" and value "bc" it is 1 + 2 + 1 = 4.
        return PathBuilderHelpers2.concatThree(valueOf2.length() + length + 1, valueOf, "=", valueOf2);
    }
}
