/*
 * Exposes one key/value pair of a SmallArrayMap as a Map.Entry. The pair lives in the owner's flat
 * entries array, with the key at index and the value at index + 1. Reads and setValue work
 * directly on that shared array, so changes show up in the owner.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry {

    /**
     * Slot of the key in owner.entries. The value sits in the next slot, so this must point at a
     * key position.
     */
    public final int index;
    public final SmallArrayMap owner;

    public ArrayMapEntry(SmallArrayMap owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArrayMapEntry)) {
            return false;
        }
        ArrayMapEntry arrayMapEntry = (ArrayMapEntry) o;
        if (!getKey().equals(arrayMapEntry.getKey()) || !getValue().equals(arrayMapEntry.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.owner.entries[this.index];
    }

    @Override
    public final Object getValue() {
        return this.owner.entries[this.index + 1];
    }

    @Override
    public final int hashCode() {
        // Hashes only the key. Equal entries always have equal keys, so this stays consistent with
        // equals.
        return getKey().hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        // A null value is refused with NullPointerException. Otherwise the slot is overwritten and
        // the previous value is returned.
        if (newValue != null) {
            Object value = getValue();
            this.owner.entries[this.index + 1] = newValue;
            return value;
        }
        throw new NullPointerException("Key or value must not be null.");
    }
}
