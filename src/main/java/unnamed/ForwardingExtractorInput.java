/*
 * Adapts a PeekableReader to the PeekableInput interface by sending every method to the wrapped
 * reader with the same arguments and returning its result. This covers close, getPosition, peek,
 * each read and readFully variant, readBytes, skipFully and isEnded. The wrapper keeps no buffer
 * or state of its own, so position and end of input are the reader's, and IOExceptions pass
 * through unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingExtractorInput implements PeekableInput {
    public final PeekableReader input;

    /**
     * The reader is stored as given, so a null reader fails with NullPointerException only at the
     * first call.
     */
    public ForwardingExtractorInput(PeekableReader peekableReader) {
        this.input = peekableReader;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long getPosition() throws IOException {
        return this.input.getPosition();
    }

    @Override
    public final int peek() throws IOException {
        return this.input.peek();
    }

    @Override
    public final int read() throws IOException {
        return this.input.read();
    }

    @Override
    public final byte[] readBytes(int i) throws IOException {
        return this.input.readBytes(i);
    }

    @Override
    public final void skipFully(int i) throws IOException {
        this.input.skipFully(i);
    }

    @Override
    public final boolean isEnded() throws IOException {
        return this.input.isEnded();
    }

    @Override
    public final void readFully(int i, byte[] bArr) throws IOException {
        this.input.readFully(i, bArr);
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.input.readFully(bArr);
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return this.input.read(bArr);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        return this.input.read(bArr, i, i2);
    }
}
