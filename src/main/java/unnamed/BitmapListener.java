/*
 * Callback pair for a bitmap load: success delivers the pool and the bitmap, and failure carries
 * no details.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onLoadComplete(BitmapPool bitmapPool, Bitmap bitmap);

    void onLoadFailed();
}
