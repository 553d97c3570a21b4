/*
 * Records load paths keyed by the triple of resource, data and transcode classes. A null path is
 * stored as a shared placeholder, so the map never holds null values.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class GenericCache {
    /**
     * The placeholder path holds a single decode entry from Object to Object with an empty decoder
     * list.
     */
    public static final LoadPath EMPTY_LOAD_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new AppHelpers(6), null)), null);
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference keyHolder = new AtomicReference();

    public final void put(Class resourceClass, Class dataClass, Class transcodeClass, LoadPath loadPath) {
        // Key creation and the put both happen under the map's monitor, because ArrayMap does no
        // synchronization of its own.
        synchronized (cache) {
            MultiClassKey key = new MultiClassKey(resourceClass, dataClass, transcodeClass);

            ArrayMap arrayMap = cache;
            if (loadPath == null) {
                loadPath = EMPTY_LOAD_PATH;
            }
            arrayMap.put(key, loadPath);
        }
    }
}
