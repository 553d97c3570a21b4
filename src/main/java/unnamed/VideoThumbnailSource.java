/*
 * Looks up video thumbnails in the device MediaStore. query turns a Uri into a cursor of
 * mini-thumbnail file paths for the video whose id is the Uri's last path segment. createFetcher
 * wraps the same Uri and resolver in a ContentUriFetcher, and createSource hands this object to a
 * LocalUriModelLoader.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Источник эскизов видео из MediaStore.
 */
public final class VideoThumbnailSource implements
        CursorQuerier, ModelLoaderFactory, ContentSource {

    /**
     * Requests only the DATA column, so each row of the cursor carries just the thumbnail's file
     * path, at column 0.
     */
    public static final String[] DATA_PROJECTION = {
            MediaStore.Video.Thumbnails.DATA
    };

    public final ContentResolver resolver;

    public VideoThumbnailSource(ContentResolver resolver) {
        super();
        this.resolver = resolver;
    }

    @Override
    public ItemValidator createSource(FetchRequest multiFactory) {
        return new LocalUriModelLoader(this);
    }

    @Override
    public Cursor query(Uri uri) {
        // A Uri whose path ends in /42 gives the id "42".
        String id = uri.getLastPathSegment();
        String[] args = new String[]{id};
        // The video id is bound through the ? placeholder, and only the MINI_KIND constant is
        // written into the selection text. Passing null as the sort order leaves row order to the
        // provider.
        return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION,
                MediaStore.Video.Thumbnails.KIND + " = "
                        + MediaStore.Video.Thumbnails.MINI_KIND
                        + " AND "
                        + MediaStore.Video.Thumbnails.VIDEO_ID
                        + " = ?", args, null);
    }

    @Override
    public DataFetcher createFetcher(Uri uri) {
        return new ContentUriFetcher(1, uri, resolver);
    }
}
