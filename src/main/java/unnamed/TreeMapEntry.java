/*
 * Mutable map entry owned by a SmallSortedMap, ordered by key for sorting and equal to any
 * Map.Entry with an equal key and value. setValue asks the owner to confirm it is mutable before
 * changing anything.
 */
package unnamed;

import java.util.Map;

public final class TreeMapEntry implements Map.Entry, Comparable {

    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public int compareTo(Object other) {
        final TreeMapEntry that = (TreeMapEntry) other;
        // Casts the other object to TreeMapEntry and compares keys only; this entry's key must be
        // non-null.
        return this.key.compareTo(that.key);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Accepts any Map.Entry implementation, following the Map.Entry equality contract.
        if (!(obj instanceof Map.Entry entry)) {
            return false;
        }

        Object entryKey = entry.getKey();

        if (this.key == null
                ? entryKey != null
                : !this.key.equals(entryKey)) {
            return false;
        }

        Object entryValue = entry.getValue();

        return this.value == null
                ? entryValue == null
                : this.value.equals(entryValue);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valHash = this.value == null ? 0 : this.value.hashCode();
        // XOR of the key and value hashes, as Map.Entry specifies, so equal entries hash alike; a
        // null part counts as 0.
        return keyHash ^ valHash;
    }

    @Override
    public Object setValue(Object newValue) {
        // Checked first, so if this check throws, the value is left unchanged.
        this.owner.checkMutable();
        Object old = this.value;
        this.value = newValue;
        return old;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }

    // Constructor
    public TreeMapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
