/*
 * Returns false, so ImageDecoder throws the DecodeException instead of keeping a partly decoded
 * image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
