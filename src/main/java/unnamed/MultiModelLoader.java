/*
 * Combines a list of loaders into one. A model is accepted if any member accepts it. Loading asks
 * each accepting member and bundles the fetchers they return into one fetcher that shares the
 * given pool.
 */
package unnamed;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MultiModelLoader implements ItemValidator {
    public final ArrayList modelLoaders;
    public final Pools.Pool pool;

    public final String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + "}";
    }

    public MultiModelLoader(ArrayList arrayList, ListPool listPool) {
        this.modelLoaders = arrayList;
        this.pool = listPool;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Stops at the first member that accepts the model; an empty list accepts nothing.
        Iterator it = this.modelLoaders.iterator();
        while (it.hasNext()) {
            if (((ItemValidator) it.next()).isValid(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ResultHolder load(Object obj, int i, int i2, MessageDigestOptions messageDigestOptions) {
        ArrayList arrayList = this.modelLoaders;
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size);
        CacheKey2 cacheKey2 = null;
        for (int i3 = 0; i3 < size; i3++) {
            ItemValidator itemValidator = (ItemValidator) arrayList.get(i3);
            if (itemValidator.isValid(obj)) {
                ResultHolder resultHolderLoad = itemValidator.load(obj, i, i2, messageDigestOptions);
                if (resultHolderLoad != null) {
                    cacheKey2 = resultHolderLoad.key;
                    arrayList2.add(resultHolderLoad.fetcher);
                }
            }
        }
        // Null when no member produced a result, or when the last result carried a null key.
        if (arrayList2.isEmpty() || cacheKey2 == null) {
            return null;
        }
        return new ResultHolder(cacheKey2, new MultiFetcher(arrayList2, this.pool));
    }
}
