/*
 * Holds a Resources object and serves two factory roles. transform wraps a non-null Poolable in a
 * ResourceDrawableDecoder and returns null for null. buildLoader pairs the resources with the
 * request's Uri-to-InputStream loader in a ContextLoader.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ImageDecoderFactory, ModelLoaderFactory {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public Poolable transform(Poolable poolable, MessageDigestOptions messageDigestOptions) {
        if (poolable == null) {
            return null;
        }
        return new ResourceDrawableDecoder(this.resources, poolable);
    }

    @Override
    public ItemValidator buildLoader(FetchRequest fetchRequest) {
        // Asks the request for the loader registered for Uri models and InputStream data, and
        // builds the ContextLoader around it.
        return new ContextLoader(this.resources, fetchRequest.getLoader(Uri.class, InputStream.class));
    }
}
