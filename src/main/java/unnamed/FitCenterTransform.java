/*
 * Bitmap transformation whose transform delegates scaling to TransformationUtils.יִ with the
 * target width and height. Its cache identity is fixed: updateDigest feeds constant ID bytes, any
 * two instances are equal, and hashCode is a constant, so all instances share cache entries.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends BitmapTransformBase {

    /**
     * Fed to the digest in updateDigest; changing these bytes changes every cache key derived from
     * this transform.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.יִ(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

}
