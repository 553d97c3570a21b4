/*
 * Groups a cache key, a data fetcher and a list of items that is always the shared empty list. The
 * key and the fetcher are checked with `Preconditions.checkNotNull`, so a null argument throws a
 * `NullPointerException` with the message "Argument must not be null" before any field is set.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class ResultHolder {
    public final CacheKey2 key;
    public final List items;
    public final DataFetcher fetcher;

    public ResultHolder(CacheKey2 cacheKey2, DataFetcher dataFetcher) {
        List emptyList = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(cacheKey2, "Argument must not be null");
        this.key = cacheKey2;
        Preconditions.checkNotNull(emptyList, "Argument must not be null");
        this.items = emptyList;
        Preconditions.checkNotNull(dataFetcher, "Argument must not be null");
        this.fetcher = dataFetcher;
    }
}
