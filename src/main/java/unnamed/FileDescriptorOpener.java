/*
 * Opens a content Uri read-only through a ContentResolver and returns either an
 * AssetFileDescriptor or a ParcelFileDescriptor. getDescriptorClass, openDescriptor and
 * closeDescriptor all switch on the same kind fixed at construction. This keeps the reported
 * class, the opened object and the cast on close matched. The superclass is built with 1, the Uri
 * and the resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorOpener extends ContentOpener{

    public final int kind;

    public FileDescriptorOpener(ContentResolver contentResolver, Uri uri, int kind) {
        super(1, uri, contentResolver);
        this.kind = kind;
    }

    @Override
    public final Class getDescriptorClass() {
        // Kind 0 means AssetFileDescriptor. Every other kind means ParcelFileDescriptor.
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object openDescriptor(ContentResolver contentResolver, Uri contentUri) throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                final AssetFileDescriptor assetDescriptor = contentResolver.openAssetFileDescriptor(contentUri, "r");
                // openAssetFileDescriptor can return null. That case becomes FileNotFoundException
                // naming the Uri, so callers handle one failure type.
                if (assetDescriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + contentUri);
                }
                return assetDescriptor;
            default:
                final AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(contentUri, "r");
                // Same null check as kind 0, applied before the ParcelFileDescriptor is taken from
                // the asset descriptor.
                if (descriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + contentUri);
                }
                final ParcelFileDescriptor parcelDescriptor = descriptor.getParcelFileDescriptor();
                return parcelDescriptor;
        }
    }

    @Override
    public final void closeDescriptor(Object descriptor) throws IOException {
        // The cast must match what openDescriptor returned for the same kind. A mismatched object
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) descriptor).close();
                break;
            default:
                ((ParcelFileDescriptor) descriptor).close();
                break;
        }

    }
}
