/*
 * Scales a bitmap so it fully covers the requested output size, centers it and crops whatever
 * overflows, drawing into a bitmap taken from the pool. Equality, hash and disk cache key carry no
 * per-instance state, so every instance is interchangeable and shares cache entries. The transform
 * returns the input untouched when it already has the exact target size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransformBase {
    /**
     * Fixed identifier written into the disk cache key, encoded with CacheKey2.CHARSET so the key
     * bytes are the same on each run.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey2.CHARSET);

    @Override
    public final boolean equals(Object o) {
        // Any two instances are equal because the transform has no configurable parameters.
        return o instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = CanvasUtils.DEFAULT_PAINT;
        // An exact size match returns the source bitmap itself, so no pooled bitmap is taken and
        // no drawing happens.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        float dx = 0.0f;
        float scale;
        float dy;
        // Scale to fill the target, then center the overflowing dimension
        if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
            scale = (float) outHeight / toTransform.getHeight();
            dx = BundleFactory.centeredOffset(toTransform.getWidth(), scale, outWidth, 0.5f);
            dy = 0.0f;
        } else {
            scale = (float) outWidth / toTransform.getWidth();
            dy = BundleFactory.centeredOffset(toTransform.getHeight(), scale, outHeight, 0.5f);
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds the offsets to whole pixels, which keeps edges on
        // pixel boundaries.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // Bitmap.getConfig can return null, in which case ARGB_8888 is used for the pooled bitmap.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.getBitmap(outWidth, outHeight, config);
        // The pooled bitmap may still carry an alpha flag from earlier use, so it is set to match
        // the source.
        result.setHasAlpha(toTransform.hasAlpha());
        CanvasUtils.applyMatrix(toTransform, result, matrix);
        return result;
    }
}
