/*
 * Fills in default values for the ImageBitmap.readPixels arguments picked by a bit mask, then
 * forwards the call.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public abstract class ImageBitmapDefaults {

    static {
        ImageBitmap.Companion companion = ImageBitmap.Companion_2;
    }

    // fills in the arguments whose bits are set in mask
    public static void readPixels$default(ImageBitmap imageBitmap, int[] buffer, int startX, int startY, int width, int height, int bufferOffset, int stride, int mask, Object superMarker) {
        // A non-null marker means a super call, which this helper rejects.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
        }
        if ((mask & 2) != 0) {
            startX = 0;
        }
        if ((mask & 4) != 0) {
            startY = 0;
        }
        if ((mask & 8) != 0) {
            width = imageBitmap.getWidth();
        }
        if ((mask & 16) != 0) {
            height = imageBitmap.getHeight();
        }
        // Stride defaults to width after width itself may have been defaulted, so mask 126 reads
        // the whole bitmap into buffer from offset 0 with a stride equal to the bitmap width.
        imageBitmap.readPixels(buffer, startX, startY, width, height, (mask & 32) != 0 ? 0 : bufferOffset, (mask & 64) != 0 ? width : stride);
    }
}
