/*
 * Wraps a byte array, a File or a Bitmap as a Poolable resource. Each constructor records which of
 * the three it holds in kind, and every accessor switches on kind to cast the stored object back.
 * Size is the array length for bytes, a fixed 1 for files and BitmapUtils.getBitmapByteSize for
 * bitmaps, while recycle does nothing for any kind.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class ResourceWrapper implements Poolable {

    // 0 = byte array, 1 = file, 2 = bitmap
    public final int kind;

    /**
     * Its runtime type matches kind because each constructor assigns both fields together.
     */
    public final Object resource;

    public ResourceWrapper(byte[] bArr) {
        this.kind = 0;
        PreferencesProvider.checkNotNull(bArr, "Argument must not be null");
        this.resource = bArr;
    }

    private final void noOpFirst() {
    }

    private final void noOpSecond() {
    }

    private final void noOpThird() {
    }

    @Override
    public final Class<?> getResourceClass() {
        switch (this.kind) {
            case 0:
                return byte[].class;
            case 1:
                // Returns the File's runtime class rather than File.class, so a File subclass is
                // reported as itself.
                return ((File) this.resource).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((byte[]) this.resource).length;
            case 1:
                return 1;
            default:
                return BitmapUtils.getBitmapByteSize((Bitmap) this.resource);
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
            default:
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.resource;
            case 1:
                return (File) this.resource;
            default:
                return (Bitmap) this.resource;
        }
    }

    public ResourceWrapper(File file) {
        this.kind = 1;
        PreferencesProvider.checkNotNull(file, "Argument must not be null");
        this.resource = file;
    }

    /**
     * Unlike the byte-array and File constructors, this one does not pass its argument to
     * checkNotNull.
     */
    public ResourceWrapper(Bitmap bitmap) {
        this.kind = 2;
        this.resource = bitmap;
    }
}
