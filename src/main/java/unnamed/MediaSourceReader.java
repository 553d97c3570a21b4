/*
 * Reads a media source into either a metadata retriever or an extractor; the extractor path may
 * throw IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceReader {

    void retrieveMetadata(MediaMetadataRetriever retriever, Object param);

    void extractTracks(MediaExtractor extractor, Object param) throws IOException;

}
