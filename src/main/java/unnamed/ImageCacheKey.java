/*
 * Pairs a cache key with an executor, while basing equality and hashing on the key alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageCacheKey {

    public final com.bumptech.glide.request.u96e3u7d93u672cu7fa9 cacheKey;
    public final Executor executor;

    public ImageCacheKey(com.bumptech.glide.request.u96e3u7d93u672cu7fa9 cacheKey, Executor executor) {
        this.cacheKey = cacheKey;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object other) {
        // The executor is ignored, so two instances with equal keys but different executors are
        // equal and hash alike in maps and sets.
        return other instanceof ImageCacheKey
                && this.cacheKey.equals(((ImageCacheKey) other).cacheKey);
    }

    @Override
    public final int hashCode() {
        return this.cacheKey.hashCode();
    }
}
