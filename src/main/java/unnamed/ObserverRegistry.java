/*
 * Plain holder of an observer set, a state map and a dirty flag, with no behaviour of its own; all
 * start empty or false.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ObserverRegistry {
    public final ArraySet observers = new ArraySet();
    public final HashMap stateMap = new HashMap();
    public boolean dirty = false;
}
