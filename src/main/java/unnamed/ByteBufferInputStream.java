/*
 * Presents a sequence of ByteBuffers as one InputStream, reading each buffer from its starting
 * position up to its limit before moving to the next. Array-backed buffers are read from their
 * backing array, others through a memory address or, for bulk reads, by briefly repositioning the
 * buffer. advanceBuffer and advancePosition share the cursor fields with both read methods. Reads
 * report end of stream once bufferIndex equals bufferCount.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public long currentAddress;
    public final Iterator bufferIterator;
    public boolean isArray;
    public byte[] currentArray;
    public int currentArrayOffset;
    public int bufferCount;
    public int bufferIndex;
    public int currentPosition;
    public ByteBuffer currentBuffer;

    public ByteBufferInputStream(Iterable iterable) {
        bufferIterator = iterable.iterator();
        bufferCount = 0;
        // Counts buffers with a second, separate iteration so the end test in read can compare
        // bufferIndex with bufferCount; the Iterable must yield the same buffers on both passes.
        for (ByteBuffer buffer : (Iterable<ByteBuffer>) iterable) {
            ++bufferCount;
        }
        // Starts at -1 because advanceBuffer increments first; with no buffers it ends at 0, which
        // equals bufferCount, so every read returns -1 at once.
        bufferIndex = -1;
        if (!advanceBuffer()) {
            currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            bufferIndex = 0;
            currentPosition = 0;
            currentAddress = 0L;
        }
    }

    @Override
    public final int read() {
        // advanceBuffer increments bufferIndex even when no buffer is left, so with two buffers
        // the index goes 0, 1, then 2, equalling bufferCount after the last byte.
        if (bufferIndex == bufferCount) return -1;
        int byteValue;
        if (isArray) {
            // Masking with 255 keeps results in 0 to 255, e.g. byte -1 becomes 255, so -1 is
            // returned only at end of stream.
            byteValue = currentArray[currentPosition + currentArrayOffset] & 255;
            advancePosition(1);
        } else {
            // Address from MemoryUtil.addressOf plus the stream's own cursor; the buffer's
            // position field is neither read nor changed here.
            long address = currentPosition + currentAddress;
            byteValue = MemoryUtil.unsafe.getByte(address) & 255;
            advancePosition(1);
        }
        return byteValue;
    }

    // Moves to the next buffer; direct buffers are read through their native address.
    public final boolean advanceBuffer() {
        ++bufferIndex;
        if (!bufferIterator.hasNext()) return false;
        currentBuffer = (ByteBuffer) bufferIterator.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            isArray = true;
            currentArray = currentBuffer.array();
            currentArrayOffset = currentBuffer.arrayOffset();
        } else {
            isArray = false;
            currentAddress = MemoryUtil.addressOf(currentBuffer);
            currentArray = null;
        }
        return true;
    }

    public final void advancePosition(int offset) {
        currentPosition += offset;
        // Exact match against the limit is enough because single reads move by 1 and bulk reads
        // clamp to the bytes left in the buffer.
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public final int read(byte[] data, int offset, int length) {
        if (bufferIndex == bufferCount) return -1;
        int remaining = currentBuffer.limit() - currentPosition;
        // A bulk read stops at the end of the current buffer: with 3 bytes left and length 10 it
        // returns 3, and the next call continues in the following buffer.
        int readLength = Math.min(length, remaining);
        if (isArray) {
            System.arraycopy(currentArray, currentPosition + currentArrayOffset, data, offset, readLength);
            advancePosition(readLength);
        } else {
            // Saves and restores the buffer's own position so the caller's view of it is
            // unchanged; the stream advances only currentPosition.
            int originalPosition = currentBuffer.position();
            currentBuffer.position(currentPosition);
            currentBuffer.get(data, offset, readLength);
            currentBuffer.position(originalPosition);
            advancePosition(readLength);
        }
        return readLength;
    }
}
