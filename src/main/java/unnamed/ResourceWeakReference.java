/*
 * Weakly references an EngineResource, queued on the given ReferenceQueue once collected. Its key
 * and cacheable flag are kept strongly, so they stay readable after the referent is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final CacheKey2 key;
    public final boolean isCacheable;
    public Poolable resource;

    public ResourceWeakReference(CacheKey2 cacheKey2, EngineResource engineResource, ReferenceQueue referenceQueue) {
        super(engineResource, referenceQueue);
        PreferencesProvider.checkNotNull(cacheKey2, "Argument must not be null");
        this.key = cacheKey2;
        this.resource = null;
        this.isCacheable = engineResource.isCacheable;
    }
}
