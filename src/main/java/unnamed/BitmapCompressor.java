/*
 * Turns a pooled Bitmap into a byte-array resource by compressing it with the stored format and
 * quality. The untyped format field is also read as an ArrayList by hasNext and as a ShadowStyle
 * by hasShadow. For hasNext, quality serves as an index.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class BitmapCompressor implements ImageDecoderFactory {

    public Object format;
    public int quality;

    /**
     * Kind 1 sets quality 255 and leaves format unset. Every other kind sets JPEG at quality 100.
     */
    public BitmapCompressor(int i) {
        switch (i) {
            case 1:
                this.quality = 255;
                break;
            default:
                this.format = Bitmap.CompressFormat.JPEG;
                this.quality = 100;
                break;
        }
    }

    @Override // unnamed.ImageDecoderFactory
    public Poolable transcode(Poolable poolable, MessageDigestOptions messageDigestOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) poolable.get()).compress((Bitmap.CompressFormat) this.format, this.quality, byteArrayOutputStream);
        // The source is recycled only after its pixels have been written to the stream.
        poolable.recycle();
        return new ResourceWrapper(byteArrayOutputStream.toByteArray());
    }

    /**
     * Treats quality as a cursor into the list. Example: quality 2 with three items gives true,
     * and quality 3 gives false.
     */
    public boolean hasNext() {
        return this.quality < ((ArrayList) this.format).size();
    }

    public boolean hasShadow() {
        return ((ShadowStyle) this.format) != null;
    }

    public BitmapCompressor() {}
}
