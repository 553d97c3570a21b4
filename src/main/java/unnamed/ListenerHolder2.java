/*
 * Base holder that starts with an empty list registry, two weakly keyed sets and a weakly keyed
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ListenerHolder2 {
    public final ListRegistry registry;
    public final Set weakListeners;
    public final Set weakObservers;
    public final WeakHashMap weakCache;

    public ListenerHolder2() {
        ListRegistry listRegistry = new ListRegistry();
        listRegistry.items = new ArrayList<>();
        listRegistry.itemMap = new HashMap<>();
        this.registry = listRegistry;
        // A set made with newSetFromMap over a WeakHashMap drops an element once nothing else
        // strongly references it. These sets are not synchronized.
        this.weakListeners = Collections.newSetFromMap(new WeakHashMap<>());
        this.weakObservers = Collections.newSetFromMap(new WeakHashMap<>());
        this.weakCache = new WeakHashMap<>();
    }
}
