/*
 * Implements ValueCodec by building an ImageDecoder source from each input and passing it, with
 * the two int arguments and the options, to one BitmapSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes {@link ByteBuffer} data (mode 0) or {@link InputStream} data (other modes)
 * through an {@link ImageDecoder.Source}.
 */
public final class ImageDecoderAdapter implements ValueCodec {

  public final BitmapSourceDecoder decoder;
  public final int mode;

  public ImageDecoderAdapter(int mode) {
    this.mode = mode;
    switch (mode) {
      case 1:
        this.decoder = new BitmapSourceDecoder();
        break;
      default:
        this.decoder = new BitmapSourceDecoder();
        break;
    }
  }

  @Override
  public final Poolable decode(Object obj, int i, int i2, MessageDigestOptions config) throws IOException {
    switch (mode) {
      case 0:
        return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, config);
      default:
        // The stream is read fully into a ByteBuffer first, so the source is built the same way as
        // in mode 0; a non-InputStream object fails the cast.
        return this.decoder.decode(ImageDecoder.createSource(FileBuffers.readToByteBuffer((InputStream) obj)), i, i2, config);
    }
  }

  @Override
  public final boolean matches(Object obj, MessageDigestOptions messageDigestOptions) {
    // Every mode accepts any object; the input type is checked only by the casts in decode.
    switch (mode) {
      case 0:
      case 1:
        return true;
      default:
        return true;
    }
  }
}
