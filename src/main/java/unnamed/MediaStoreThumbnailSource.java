/*
 * Media store source for Glide-style loading. It queries the thumbnail path for an image, opens a
 * file descriptor for a Uri, and serves as a factory that wraps itself in a LocalUriModelLoader.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreThumbnailSource implements CursorQuerier, ModelLoaderFactory, ContentSource {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public MediaStoreThumbnailSource(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public Cursor query(Uri uri) {
        // Fetches the "_data" column of kind = 1 thumbnails whose image_id equals the Uri's last
        // path segment; a Uri ending in /42 queries image_id 42.
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public DataFetcher getDataFetcher(Uri uri) {
        return new FileDescriptorOpener(this.resolver, uri, 1);
    }

    @Override
    public ItemValidator build(FetchRequest multiFactory) {
        // The request argument is not read; every call returns a new loader over this same source.
        return new LocalUriModelLoader(this);
    }
}
