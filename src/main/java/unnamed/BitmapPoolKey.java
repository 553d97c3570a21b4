/*
 * Mutable lookup key made of a size and a Bitmap.Config. Its run() hands it back to the KeyPool
 * given to the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements Action4 {
    public Bitmap.Config config;
    public final KeyPool keyPool;
    public int size;

    public BitmapPoolKey(KeyPool keyPool) {
        this.keyPool = keyPool;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BitmapPoolKey) {
            BitmapPoolKey bitmapPoolKey = (BitmapPoolKey) obj;
            if (this.size == bitmapPoolKey.size
                    && BitmapUtils.areEqual(this.config, bitmapPoolKey.config)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes size*31 plus the config hash, with 0 for a null config, so size 4 with no config
     * gives 124. Both fields are mutable, so changing them while the key sits in a hash-based map
     * would make it unfindable.
     */
    public final int hashCode() {
        int iHashCode;
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        if (config != null) {
            iHashCode = config.hashCode();
        } else {
            iHashCode = 0;
        }
        return i + iHashCode;
    }

    public final String toString() {
        return BitmapFormatter.format(this.size, this.config);
    }

    @Override
    public final void run() {
        this.keyPool.release(this);
    }
}
