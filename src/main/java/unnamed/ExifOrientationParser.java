/*
 * Glide header reader that only reads the EXIF orientation tag and never detects an image type.
 * The ByteBuffer variant wraps the buffer in a ByteBufferStream and reuses the stream variant.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {
    /**
     * Always reports UNKNOWN, for streams and buffers alike.
     */
    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ParserList parserList) throws IOException {
        // A missing Orientation tag yields the default 1.
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // A stored value of 0 is reported as -1; any other value is returned as read.
        if (attributeInt == 0) {
            return -1;
        }
        return attributeInt;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ParserList parserList) throws IOException {
        AtomicReference bufferRef = ByteBufferUtils.bufferRef;
        return getOrientation(new ByteBufferStream(byteBuffer), parserList);
    }
}
