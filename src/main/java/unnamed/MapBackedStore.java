/*
 * Implements KeyValueStore over a caller-supplied Map, reading and writing that map directly. Puts
 * require that the key was unmapped, required reads and removals require that a value exists, and
 * key views are read-only.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Objects;

import java.util.Map;
import java.util.Set;

public abstract class MapBackedStore implements KeyValueStore {
    public final Map backingMap;

    public MapBackedStore(Map initialmap) {
        // The same map reference is kept, so later changes made through the caller's reference
        // show up here.
        this.backingMap = Preconditions.checkNotNull(initialmap);
    }

    @Override // unnamed.KeyValueStore
    public void putUnique(Object key, Object value) {
        // The put runs before the check: putting a→2 over a→1 throws IllegalStateException but
        // leaves 2 stored. A key mapped to null also passes the check.
        Preconditions.checkState(this.backingMap.put(key, value) == null);
    }

    @Override // unnamed.KeyValueStore
    public void putOptional(Object key, Object value, boolean force) {
        // With force true nothing is stored; with false the call behaves like putUnique.
        if (!force) {
            putUnique(key, value);
        }
    }

    @Override // unnamed.KeyValueStore
    public Object removeOptional(Object key, boolean isOptional) {
        // With isOptional true the method returns null and leaves the entry in place.
        if (!isOptional) {
            return removeRequired(key);
        }
        return null;
    }

    @Override // unnamed.KeyValueStore
    public Object removeRequired(Object key) {
        Object value = this.backingMap.remove(key);
        // An absent key, or one mapped to null, makes requireNonNull throw NullPointerException.
        Objects.requireNonNull(value);
        return value;
    }

    @Override // unnamed.KeyValueStore
    public final Object getRequired(Object key) {
        Object value = this.backingMap.get(key);
        Objects.requireNonNull(value);
        return value;
    }

    @Override // unnamed.KeyValueStore
    public final Set keySet() {
        // Read-only view backed by the live map, so it reflects later puts and removes.
        return Collections.unmodifiableSet(this.backingMap.keySet());
    }

    @Override // unnamed.KeyValueStore
    public final Set entrySet() {
        return entriesView();
    }

    /**
     * The snapshot and view variants return the same live views as keySet and entrySet, not
     * copies.
     */
    @Override // unnamed.KeyValueStore
    public final Set keySetSnapshot() {
        return keySet();
    }

    @Override // unnamed.KeyValueStore
    public final Set entriesSnapshot() {
        return entriesView();
    }

    @Override // unnamed.KeyValueStore
    public final Set keySetView() {
        return keySet();
    }
}
