/*
 * Views over a map that must be a Guava BiMap: keys for a value come from its inverse, and the
 * values come back read-only.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collections;

import java.util.Map;
import java.util.Set;

/**
 * Provides methods to get views
 */
public final class BiMapViews
extends MapBackedStore {

    /**
     * The map is cast to BiMap only when a view is asked for, so a map of another kind fails there
     * with ClassCastException.
     */
    public BiMapViews(final Map map) {
        super(map);
    }

    @Override
    public final Set getKeysForValue(final Object value) {
        return new BiMapValueSet(((BiMap) this.backingMap).inverse(), value);
    }

    @Override
    public final Set valueSetView() {
        return Collections.unmodifiableSet(((BiMap) this.backingMap).values_2());
    }
}
