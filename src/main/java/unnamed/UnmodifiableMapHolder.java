/*
 * Holds a read-only view of an insertion-ordered map and returns that view from get.
 */
package unnamed;

import java.util.Collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UnmodifiableMapHolder implements EntityRepository, ActionCallback3 {
    public final Map entries;

    public UnmodifiableMapHolder(LinkedHashMap sourceMap) {
        // Collections.unmodifiableMap wraps the map rather than copying it. Later changes made
        // through sourceMap are still visible, and a null map throws NullPointerException here.
        this.entries = Collections.unmodifiableMap(sourceMap);
    }

    @Override
    public final Object get() {
        return this.entries;
    }
}
