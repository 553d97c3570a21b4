/*
 * Picks, by the kind fixed at construction, both the data class it reports and the reader that
 * wraps an incoming object. Kind 0 pairs ByteBuffer with ByteBufferReader, kind 1 wraps the object
 * in LifecycleCallback2, and any other kind pairs ParcelFileDescriptor with
 * ParcelFileDescriptorRewinder, so the object passed to createSource must match the kind.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements DataSourceFactory {

    public final int kind;

    public DataFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;

            case 1:
                throw new UnsupportedOperationException("Not implemented");

            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final ReadableSource createSource(Object object) {
        switch (this.kind) {
            case 0:
                return new ByteBufferReader((ByteBuffer) object, 0);

            case 1:
                return new LifecycleCallback2(object);

            default:
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) object);
        }
    }
}
