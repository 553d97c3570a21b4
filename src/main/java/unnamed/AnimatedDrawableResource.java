/*
 * Poolable wrapper around an AnimatedImageDrawable that reports it as a Drawable, estimates its
 * memory size, and stops it on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableResource implements Poolable {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        return this.drawable;
    }

    @Override
    public final int getSize() {
        // Bytes per ARGB_8888 pixel times intrinsic width times height, doubled; a 100x50 drawable
        // gives bytesPerPixel × 5000 × 2.
        return BitmapUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()) * 2;
    }

    @Override
    public final void recycle() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override
    public final Class getItemClass() {
        return Drawable.class;
    }

}
