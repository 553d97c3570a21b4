/*
 * Holds the per-request inputs for a decode (model, target size, options, resource and transcode
 * classes, transformations) and derives the lookups that a decode needs from them. getLoadData
 * builds load data once from the registry's model loaders and caches the list. getDecodePaths then
 * collects keys from that cached load data, so it depends on getLoadData. Both caches are guarded
 * by boolean flags that are set before filling and are never reset in this class, so the fields
 * they read must be set before the first call. Source encoders, transformations and load paths are
 * resolved against the registry on each call.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry$NoSourceEncoderAvailableException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DecodeHelper {
    public Class<?> resourceClass;
    public GlideContext glideContext;
    public Object model;
    public int width;
    public int height;
    public Class<?> transcodeClass;
    public ModelFetcherFactory fetcherFactory;
    public MessageDigestOptions options;
    public Map<Class<?>, ViewFactory> transformations;
    /**
     * When true and the transformation map is empty, getTransformation throws instead of falling
     * back to the identity transformation.
     */
    public boolean isTransformationRequired;
    /**
     * Set once getLoadData has filled loadData. From then on the cached list is returned as is,
     * even if model, width, height or options change.
     */
    public boolean isLoadPathCached;
    /**
     * Guards the decodePaths cache that getDecodePaths fills on its first call.
     */
    public boolean isTransformationCached;
    public CacheKey2 signature;
    public Priority priority;
    public DiskCacheStrategy diskCacheStrategy;
    public boolean hasLoadFailed;

    /**
     * Cached outputs of getLoadData and getDecodePaths. These final lists are cleared and refilled
     * in place, so callers always receive the same list objects.
     */
    public final ArrayList loadData = new ArrayList();
    public final ArrayList decodePaths = new ArrayList();

    
    public final ArrayList getDecodePaths() {
        if (!this.isTransformationCached) {
            this.isTransformationCached = true;
            this.decodePaths.clear();
            ArrayList loadData = this.getLoadData();
            int index = 0;
            for(int size = loadData.size(); index < size; ++index) {
                ResultHolder data = (ResultHolder)loadData.get(index);
                CacheKey2 sourceKey = (CacheKey2)data.sourceKey;
                List alternateKeys = (List)data.alternateKeys;
                // The contains checks keep the list free of duplicates in first-seen order.
                // Example: entry A with source k1 and alternates [k2], then entry B with source
                // k2, gives [k1, k2].
                if (!this.decodePaths.contains(sourceKey)) {
                    this.decodePaths.add(data.sourceKey);
                }

                for(int i = 0; i < alternateKeys.size(); i++) {
                    if (!this.decodePaths.contains(alternateKeys.get(i))) {
                        this.decodePaths.add(alternateKeys.get(i));
                    }
                }
            }

        }

        return this.decodePaths;
    }


    public final ArrayList getLoadData() {
        if (!this.isLoadPathCached) {
            this.isLoadPathCached = true;
            this.loadData.clear();
            // Asks the registry for the loaders that handle this model. A loader whose
            // buildLoadData returns null for this model, size and options is skipped, so the list
            // can be shorter than the loader list, or empty.
            List modelLoaders = this.glideContext.getRegistry().getModelLoaders(this.model);
            int index = 0;
            int size = modelLoaders.size();
            while (index < size) {
                ItemValidator loader = (ItemValidator)modelLoaders.get(index);
                ResultHolder data = loader.buildLoadData(this.model, this.width, this.height, this.options);
                if (data != null) {
                    this.loadData.add(data);
                }
                ++index;
            }

        }
        return this.loadData;
    }

    public final FileProcessor getSourceEncoder(Object data) {
        SourceEncoderRegistry encoders = this.glideContext.getRegistry().sourceEncoders;
        Class dataClass = data.getClass();
        FileProcessor encoder = null;
        // Scans the encoder entries while holding the registry's lock. The first entry whose data
        // class is the data's own class or a supertype of it wins, so entry order decides between
        // several matches.
        synchronized (encoders) {
            Iterator iterator = encoders.entries.iterator();
            while (iterator.hasNext()) {
                EncoderEntry entry = (EncoderEntry)iterator.next();
                if (entry.dataClass.isAssignableFrom(dataClass)) {
                    encoder = entry.encoder;
                    break;
                }
            }
        }
        if (encoder != null) return encoder;
        // When no entry matches, the method throws rather than returning null.
        throw new Registry$NoSourceEncoderAvailableException(data.getClass());
    }

    public final ViewFactory getTransformation(Class resourceClass) {
        // Tries an exact class match first. Only when that fails does it scan for a key that is a
        // supertype of the resource class, taking the first match in the map's iteration order.
        ViewFactory direct = this.transformations.get(resourceClass);
        Iterator iterator;
        if (direct == null) {
            iterator = this.transformations.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    direct = null;
                    break;
                }
                Map.Entry entry = (Map.Entry)iterator.next();
                if (((Class)entry.getKey()).isAssignableFrom(resourceClass)) {
                    direct = (ViewFactory)entry.getValue();
                    break;
                }
            }
        }
        if (direct != null) {
            return direct;
        } else if (this.transformations.isEmpty() && this.isTransformationRequired) {
            throw new IllegalArgumentException("Missing transformation for " + resourceClass + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
        } else {
            return IdentityTransformation.INSTANCE;
        }
    }

    public final LoadPath getLoadPath(Class dataClass) {
        Registry registry = this.glideContext.getRegistry();
        Class registryResourceClass = this.resourceClass;
        Class registryTranscodeClass = this.transcodeClass;
        GenericCache genericCache = registry.loadPathCache;

        // reuse the cached lookup key when one is available
        LoadPathCacheKey loadPath = (LoadPathCacheKey) genericCache.keyHolder.getAndSet(null);
        if (loadPath == null) {
            loadPath = new LoadPathCacheKey();
        }
        // The reused key is overwritten in place with this request's three classes before the
        // lookup.
        loadPath.dataClass = dataClass;
        loadPath.resourceClass = registryResourceClass;
        loadPath.transcodeClass = registryTranscodeClass;

        LoadPath cached;
        synchronized (genericCache.cache) {
            cached = (LoadPath) genericCache.cache.get(loadPath);
        }
        // The key goes back to the holder after the lookup, so a later call can reuse it instead
        // of allocating a new one.
        genericCache.keyHolder.set(loadPath);

        // The stored empty sentinel marks an earlier lookup that found no decode paths. It becomes
        // null here without asking the registry again.
        if (GenericCache.EMPTY_LOAD_PATH.equals(cached)) {
            cached = null;
        } else if (cached == null) {
            // On a cache miss, an empty decode path list yields null, and that result, null
            // included, is still handed to the cache's put.
            ArrayList decodePaths = registry.getDecodePaths(dataClass, registryResourceClass, registryTranscodeClass);
            cached = decodePaths.isEmpty() ? null : new LoadPath(dataClass, registryResourceClass, registryTranscodeClass, decodePaths, registry.throwableListPool);
            registry.loadPathCache.put(dataClass, registryResourceClass, registryTranscodeClass, cached);
        }
        return cached;
    }

}
