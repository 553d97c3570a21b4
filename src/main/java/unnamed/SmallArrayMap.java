/*
 * Map for a handful of entries, backed by one flat array that is copied on every insert and
 * remove, so lookups are linear scans using equals. put and putAll refuse null keys and values. A
 * null or zero-length array means the map is empty. get, containsKey and remove all go through
 * indexOfKey, which returns the even slot of the key. keySet and values return unmodifiable
 * snapshots in insertion order.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Keys and values are stored interleaved in a single array: key at even index, value right after it.
public final class SmallArrayMap implements Map {
    /**
     * Null before the first put, after clear and after removing the last entry; otherwise its
     * length is always even.
     */
    public Object[] entries;

    @Override // java.util.Map
    public final void clear() {
        // Drops the array instead of zeroing it; isEmpty and size both handle null.
        this.entries = null;
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return indexOfKey(obj) >= 0;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Starts at 1 and steps by 2 so that only value slots are compared; a null argument is
        // never found.
        int i = -1;
        if (!isEmpty() && obj != null) {
            int i2 = 1;
            while (true) {
                Object[] objArr = this.entries;
                if (i2 >= objArr.length) {
                    break;
                }
                if (obj.equals(objArr[i2])) {
                    i = i2;
                    break;
                }
                i2 += 2;
            }
        }
        return i >= 0;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        // Each entry records this map and the key's slot index instead of copying the key and
        // value, and the returned set cannot be modified.
        LinkedHashSet hashSet = new LinkedHashSet();
        for (int i = 0; i < this.entries.length; i += 2) {
            hashSet.add(new ArrayMapEntry(this, i));
        }
        return Collections.unmodifiableSet(hashSet);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        int indexOfKey = indexOfKey(obj);
        if (indexOfKey < 0) {
            return null;
        }
        // A missing key and a null argument both give null, which cannot be mistaken for a stored
        // value because nulls are never stored.
        return this.entries[indexOfKey + 1];
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Object[] objArr = this.entries;
        return objArr == null || objArr.length == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        LinkedHashSet hashSet = new LinkedHashSet();
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                return Collections.unmodifiableSet(hashSet);
            }
            hashSet.add(objArr[i]);
            i += 2;
        }
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Nulls are rejected before any change, so a failed call leaves the map as it was.
        if (obj == null || obj2 == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        if (this.entries == null) {
            // The first entry creates a two-slot array directly.
            this.entries = new Object[]{obj, obj2};
            return null;
        }
        int indexOfKey = indexOfKey(obj);
        // An existing key keeps its position and only its value is replaced; the old value is
        // returned.
        if (indexOfKey >= 0) {
            Object[] objArr = this.entries;
            int i = indexOfKey + 1;
            Object obj3 = objArr[i];
            objArr[i] = obj2;
            return obj3;
        }
        Object[] objArr2 = this.entries;
        // A new key is appended by copying into an array two slots longer, so each insert costs
        // time linear in the size.
        int length = objArr2.length;
        Object[] objArr3 = new Object[length + 2];
        System.arraycopy(objArr2, 0, objArr3, 0, length);
        objArr3[length] = obj;
        objArr3[length + 1] = obj2;
        this.entries = objArr3;
        return null;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        Object[] objArr = this.entries;
        // When the map is empty, exactly two slots are allocated per incoming entry and filled in
        // order; keys cannot repeat because the source is a Map.
        if (objArr == null || objArr.length == 0) {
            this.entries = new Object[map.size() << 1];
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                Object[] objArr2 = this.entries;
                int i2 = i + 1;
                objArr2[i] = entry.getKey();
                i += 2;
                objArr2[i2] = entry.getValue();
            }
            return;
        }
        int length = objArr.length;
        // When the map is not empty, the allocation assumes the worst case, in which every
        // incoming key is new.
        int size = (map.size() << 1) + length;
        Object[] objArr3 = new Object[size];
        System.arraycopy(this.entries, 0, objArr3, 0, length);
        int i3 = length;
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            if (entry2.getKey() == null || entry2.getValue() == null) {
                throw new NullPointerException("Key or value must not be null.");
            }
            // The key is looked up in the current array; the index still holds in the copy because
            // the old entries sit at the same positions.
            int indexOfKey = indexOfKey(entry2.getKey());
            if (indexOfKey >= 0) {
                objArr3[indexOfKey + 1] = entry2.getValue();
            } else {
                int i4 = i3 + 1;
                objArr3[i3] = entry2.getKey();
                i3 += 2;
                objArr3[i4] = entry2.getValue();
            }
        }
        // Keys that already existed leave unused slots, so the array is trimmed; for example, 2
        // stored entries (length 4) plus 3 incoming with 1 already present gives size 10, i3 ends
        // at 8, and an 8-slot copy is kept.
        if (i3 < size) {
            Object[] objArr4 = new Object[i3];
            System.arraycopy(objArr3, 0, objArr4, 0, i3);
            objArr3 = objArr4;
        }
        // The new array is stored only after the loop, so on this path a null entry partway
        // through leaves the map unchanged.
        this.entries = objArr3;
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        int indexOfKey = indexOfKey(obj);
        if (indexOfKey < 0) {
            return null;
        }
        Object[] objArr = this.entries;
        Object obj2 = objArr[indexOfKey + 1];
        int length = objArr.length;
        // Removing the only entry resets the array to null rather than to a zero-length array.
        if (length == 2) {
            this.entries = null;
            return obj2;
        }
        Object[] objArr2 = new Object[length - 2];
        // Copies the slots before the pair, then everything after it shifted down by two; for
        // example, with length 6 and the key at 2, slots 0 and 1 stay and slots 4 and 5 move to 2
        // and 3.
        System.arraycopy(objArr, 0, objArr2, 0, indexOfKey);
        System.arraycopy(this.entries, indexOfKey + 2, objArr2, indexOfKey, (length - indexOfKey) - 2);
        this.entries = objArr2;
        return obj2;
    }

    @Override // java.util.Map
    public final int size() {
        Object[] objArr = this.entries;
        if (objArr == null) {
            return 0;
        }
        // Each entry uses two slots, so the count is half the length.
        return objArr.length >> 1;
    }

    @Override // java.util.Map
    public final Collection values() {
        if (isEmpty()) {
            // An empty map returns an empty set as its value collection.
            return Collections.emptySet();
        }
        ArrayList arrayList = new ArrayList(this.entries.length >> 1);
        int i = 1;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add(objArr[i]);
            i += 2;
        }
    }

    /**
     * Returns the even slot index of the key, or -1 when the map is empty, the key is null or no
     * stored key equals it.
     */
    public final int indexOfKey(Object obj) {
        if (isEmpty() || obj == null) {
            return -1;
        }
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                return -1;
            }
            if (obj.equals(objArr[i])) {
                return i;
            }
            i += 2;
        }
    }
}
