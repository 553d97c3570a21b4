/*
 * Contract for reading an image's orientation and type from its header, from either a stream or a
 * byte buffer. The orientation methods also take a ParserList, and every method may throw
 * IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    int getOrientation(InputStream inputStream, ParserList arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ParserList arrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;
}
