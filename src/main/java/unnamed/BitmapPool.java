/*
 * Contract for a pool that hands out bitmaps by width, height and config, takes them back, and
 * trims or clears what it holds.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap getBitmap(int i, int i2, Bitmap.Config config);
    Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config);
    void putBitmap(Bitmap bitmap);
    void trimMemory(int i);
    void clearMemory();
}
