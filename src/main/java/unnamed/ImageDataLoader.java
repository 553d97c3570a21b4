/*
 * Checks and wraps image sources of three shapes, selected by kind: byte arrays, values whose text
 * starts with "data:image", and files. buildLoadData pairs a ModelKey for the source with a
 * fetcher that uses payload. The type expected of payload also depends on kind.
 */
package unnamed;

import java.io.File;

public final class ImageDataLoader implements ItemValidator {
    public final Object payload;
    public final int kind;

    public ImageDataLoader(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
    @Override
    public final boolean isValid(Object data) {
        // Kind 0 and kinds of 2 or above accept any value of their type, but the cast throws if
        // data is not a byte array or a File. Kind 1 throws a NullPointerException on null data.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) data;
                return true;
            case 1:
                return data.toString().startsWith("data:image");
            default:
                File file = (File) data;
                return true;
        }
    }

    @Override
    public final ResultHolder buildLoadData(Object data, int width, int height, MessageDigestOptions options) {
        switch (this.kind) {
            case 0:
                byte[] byteArray = (byte[]) data;
                return new ResultHolder(new ModelKey(byteArray), new BytesFetcher(1, byteArray, (ByteDecoder) this.payload));
            case 1:
                return new ResultHolder(new ModelKey(data), new SourceFetcher(0, data.toString(), (TypedHelper) this.payload));
            default:
                File file = (File) data;
                return new ResultHolder(new ModelKey(file), new SourceFetcher(1, file, (FileSerializer) this.payload));
        }
    }
}
