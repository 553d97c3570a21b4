/*
 * Cache loader that ignores the requested key and returns whatever the wrapped Callable yields;
 * any exception from call() propagates out of load.
 */
package unnamed;

import com.google.common.cache.CacheLoader;

import java.util.concurrent.Callable;

public final class CallableCacheLoader extends CacheLoader {
    public final Callable loader;

    public CallableCacheLoader(Callable callable) {
        this.loader = callable;
    }

    @Override // com.google.common.cache.CacheLoader
    public final Object load(Object key) throws Exception {
        return this.loader.call();
    }
}
