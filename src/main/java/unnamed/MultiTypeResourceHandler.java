/*
 * Codec that wraps an already decoded object as a resource, with type picking the expected input:
 * 0 for a File, 1 for a Bitmap, anything else for a Drawable. It accepts every input and ignores
 * the requested size and options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class MultiTypeResourceHandler implements ValueCodec
{
    public final int type;

    public MultiTypeResourceHandler(int i)
    {
        this.type = i;
    }

    @Override
    public final boolean matches(Object obj,
                                 MessageDigestOptions messageDigestOptions)
    {
        // Each branch returns true; the cast throws ClassCastException only when obj is a non-null
        // object of another class.
        switch (this.type)
        {
            case 0:
            {
                File file = (File) obj;
                return true;
            }
            case 1:
            {
                Bitmap bitmap = (Bitmap) obj;
                return true;
            }
            default:
            {
                Drawable drawable = (Drawable) obj;
                return true;
            }
        }
    }

    @Override
    public final Poolable decode(Object target, int i, int i2, MessageDigestOptions messageDigestOptions)
    {
        switch (type)
        {
            case 0:
            {
                File file = (File) target;
                return new ResourceWrapper(file);
            }
            case 1:
            {
                Bitmap bitmap = (Bitmap) target;
                return new ResourceWrapper(bitmap);
            }
            default:
            {
                Drawable drawable = (Drawable) target;
                // Only this branch checks for null; a null Drawable yields null instead of a
                // holder.
                if (drawable != null)
                {
                    return new DrawableHolder(drawable, 1);
                }
                return null;
            }
        }
    }
}
