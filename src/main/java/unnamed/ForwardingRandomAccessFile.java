/*
 * TtfDataStream wrapper that forwards length, position, seek, openStream and each read method it
 * overrides to a RandomAccessFileSource. Its own close does nothing, so closing the wrapper leaves
 * the underlying source open, and whoever owns that source must close it separately.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ForwardingRandomAccessFile extends TtfDataStream {
    /**
     * Declared as TtfDataStream, but the constructor accepts only a RandomAccessFileSource.
     */
    public final TtfDataStream delegate;

    public ForwardingRandomAccessFile(RandomAccessFileSource randomAccessFileSource) {
        this.delegate = randomAccessFileSource;
    }

    @Override // unnamed.TtfDataStream
    public final void close() {
    }

    @Override // unnamed.TtfDataStream
    public final long getLength() {
        return this.delegate.getLength();
    }

    @Override // unnamed.TtfDataStream
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override // unnamed.TtfDataStream
    public final int read() throws IOException {
        return this.delegate.read();
    }

    @Override // unnamed.TtfDataStream
    public final void seek(long position) throws IOException {
        // The position is moved on the delegate itself, so any other holder of the same source
        // sees the new position too.
        this.delegate.seek(position);
    }

    @Override // unnamed.TtfDataStream
    public final InputStream openStream() throws FileNotFoundException {
        return this.delegate.openStream();
    }

    @Override // unnamed.TtfDataStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns whatever count the delegate reports; no loop here tries to fill all length
        // bytes.
        return this.delegate.read(buffer, offset, length);
    }

    @Override // unnamed.TtfDataStream
    public final short readShort() throws IOException {
        return this.delegate.readShort();
    }

    @Override // unnamed.TtfDataStream
    public final long readLongDateTime() throws IOException {
        return this.delegate.readLongDateTime();
    }

    @Override // unnamed.TtfDataStream
    public final int readUnsignedShort() throws IOException {
        return this.delegate.readUnsignedShort();
    }
}
