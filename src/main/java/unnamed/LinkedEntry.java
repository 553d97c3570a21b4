/*
 * A map entry that is also a node of a circular doubly linked list. The no-argument constructor
 * makes a sentinel head whose next and prev point to itself, and the other constructor splices a
 * new node in between two given neighbours. equals and hashCode follow the Map.Entry contract on
 * key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final int hash;
    public Object value;
    public int weight;
    public LinkedEntry nextInWriteOrder;
    public LinkedEntry previousInWriteOrder;
    public LinkedEntry owner;
    public LinkedEntry next;
    public LinkedEntry prev;

    /**
     * This is the sentinel: null key and hash -1, linked to itself so the list starts as a
     * one-node ring.
     */
    public LinkedEntry() {
        this.key = null;
        this.hash = -1;
        this.next = this;
        this.prev = this;
    }

    /**
     * Places the new node between linkedEntry2 and linkedEntry3 and starts its weight at 1; the
     * write-order links stay null here.
     */
    public LinkedEntry(LinkedEntry linkedEntry, Object obj, int i, LinkedEntry linkedEntry2, LinkedEntry linkedEntry3) {
        this.owner = linkedEntry;
        this.key = obj;
        this.hash = i;
        this.weight = 1;
        this.prev = linkedEntry2;
        this.next = linkedEntry3;
        linkedEntry3.prev = this;
        linkedEntry2.next = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.key;
            if (obj2 == null ? entry.getKey() == null : obj2.equals(entry.getKey())) {
                Object obj3 = this.value;
                if (obj3 == null ? entry.getValue() == null : obj3.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // Returns the XOR of the key and value hashes, with null counting as 0, as Map.Entry
        // requires.
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
