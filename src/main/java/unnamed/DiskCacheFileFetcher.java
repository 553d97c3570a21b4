/*
 * Tries to serve a request from the disk cache. For each key in modelLoaders it looks up a cached
 * file, then tries that file's loaders in sourceKeys until one gives a fetcher whose data class
 * has a source encoder, and starts it. startNext keeps its place across calls through sourceIndex
 * and loaderIndex. Results and failures reach the callback under currentKey, tagged
 * DATA_DISK_CACHE.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public final class DiskCacheFileFetcher implements FetcherGenerator, FetchCallback {
    public CacheKey2 currentKey;
    public volatile ResultHolder loadData;
    public final List modelLoaders;
    public final DecodeHelper helper;
    public final FetcherGeneratorCallback callback;
    public int loaderIndex;
    public List sourceKeys;
    /**
     * Starts at -1 so that the first increment in startNext selects index 0.
     */
    public int sourceIndex = -1;
    public File cacheFile;

    public DiskCacheFileFetcher(List modelLoaders, DecodeHelper helper, FetcherGeneratorCallback callback) {
        this.modelLoaders = modelLoaders;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the null check and the cancel call see the same
        // object.
        ResultHolder j = this.loadData;
        if (j != null) {
            j.fetcher.cancel();
        }
    }

    @Override
    public final void onResult(Object obj) {
        // currentKey is passed both as the data's key and as the original key.
        this.callback.onDataReady(this.currentKey, obj, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public final boolean startNext() {
        while (true) {
            List list = this.sourceKeys;
            boolean z = false;
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                // loaderIndex is advanced before each try, so a later call resumes after the
                // loader just used.
                while (!z && this.loaderIndex < this.sourceKeys.size()) {
                    ItemValidator k = (ItemValidator) this.sourceKeys.get(this.loaderIndex);
                    int i = this.loaderIndex;
                    this.loaderIndex = i + 1;
                    File file = this.cacheFile;
                    DecodeHelper nj = this.helper;
                    this.loadData = k.load(file, nj.width, nj.height, nj.options);
                    // A loader result counts only if its fetcher's data class has a source
                    // encoder; otherwise the next loader is tried.
                    if (this.loadData != null && this.helper.getSourceEncoder(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        z = true;
                    }
                }
                // False means every remaining loader for this file failed. On the next call
                // loaderIndex equals the list size, so the else branch moves on to the next key.
                return z;
            } else {
                this.sourceIndex++;
                if (this.sourceIndex >= this.modelLoaders.size()) {
                    return false;
                }
                CacheKey2 qe = (CacheKey2) this.modelLoaders.get(this.sourceIndex);
                DecodeHelper nj2 = this.helper;
                // The cache lookup key pairs the source key with the request signature.
                FileCacheKey lf = new FileCacheKey(qe, nj2.signature);
                File file2 = nj2.diskCacheStrategy.getDiskCache().get(lf);
                this.cacheFile = file2;
                // On a cache miss, currentKey and sourceKeys are left as they were and the loop
                // tries the next key.
                if (file2 != null) {
                    this.currentKey = qe;
                    this.sourceKeys = this.helper.loaderFactory.getModelLoaders().getModelLoaders(file2);
                    this.loaderIndex = 0;
                }
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        this.callback.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
