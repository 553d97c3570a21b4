package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A class to store bytes. Bytes are buffered in fixed-size blocks so that it can grow
 * dynamically while still supporting random access.
 */
public final class BlockByteBuffer {
    /**
     * 512 is 2^9: position p lives in block p >> 9 at offset p & 0x1FF. Changing the size requires
     * changing every shift and mask.
     */
    private static final int BLOCK_ALLOC_SIZE = 512;

    /**
     * Must hold an ArrayList<byte[]>, since every access casts it. The int constructor leaves it
     * null.
     */
    public Object blocks;
    public int flags;
    public long size;

    /**
     * Creates an empty buffer.
     */
    public BlockByteBuffer() {
        flags = 0;
        blocks = new ArrayList<byte[]>();
    }

    /**
     * Ensure certain capacity is available; the size becomes one past the given position.
     *
     * @param capacity the last position that must be available
     */
    public void ensureCapacity(long capacity) {
        ArrayList<byte[]> stream = (ArrayList<byte[]>) blocks;
        // Counts the blocks still needed for positions 0..capacity. With capacity 1000 and 1
        // block: (1000 >> 9) - 1 + 1 = 1 more. A count of zero or less adds nothing, yet size is
        // still set and may shrink.
        int currentCapacity = ((int) (capacity >> 9) - stream.size()) + 1;
        for (int i = 0; i < currentCapacity; ++i) {
            stream.add(new byte[BLOCK_ALLOC_SIZE]);
        }
        size = capacity + 1;
    }

    /**
     * reads a fixed amount of bytes from an input stream.
     *
     * @param source the input stream
     * @param length the amount of bytes to be read from <code>source</code>
     *
     * @return the total amount of bytes read
     */
    public int readFrom(InputStream source, int length) throws IOException {
        // Non-positive lengths reserve nothing and leave size unchanged.
        if (length <= 0) {
            return 0;
        }
        long startPos = this.size;
        // Size grows by length before any byte is read. Size 500 and length 20 fill offsets 500 to
        // 511 of block 0, then 0 to 7 of block 1.
        this.ensureCapacity(length + startPos - 1L);
        int blockIndex = (int) (startPos >> 9);
        int blockOffset = (int) (startPos & 0x1FF);
        int destPos = 0;

        while (length > 0) {
            byte[] currentBlock = ((ArrayList<byte[]>) this.blocks).get(blockIndex);
            int toBeRead = Math.min(512 - blockOffset, length);
            length -= toBeRead;

            while (toBeRead > 0) {
                int readBytes = source.read(currentBlock, blockOffset, toBeRead);

                if (readBytes < 0) {
                    // the stream ended early: drop the part that was not filled
                    this.size -= (long) (length + toBeRead);
                    return destPos;
                }

                destPos += readBytes;
                toBeRead -= readBytes;
                blockOffset += readBytes;
            }
            ++blockIndex;
            blockOffset = 0;
        }

        return destPos;
    }

    /**
     * Reads bytes from an absolute position within the contained byte buffer, at most up to
     * the end of the block holding that position
     *
     * @param targetPos the bytes position inside <code>target</code>
     * @param length    the total bytes to read
     * @param destPos   the absolute position to read from
     * @param target    the byte array to store the bytes read
     *
     * @return the total bytes read; -1 if end of buffer is reached
     */
    public int readAt(int targetPos, int length, long destPos, byte[] target) {
        if (length > target.length - targetPos || length < 0 || targetPos < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        long currentSize = this.size;
        // Reading at or past size returns -1, even where allocated blocks extend further.
        if (destPos >= currentSize) {
            return -1;
        }
        // Clamps to the bytes left before size, then to the end of the block, so one call never
        // crosses blocks. destPos 510 with length 10 copies 2 bytes.
        int mustRead = length + destPos > currentSize ? (int) (currentSize - destPos) : length;
        byte[] currentBlock = ((ArrayList<byte[]>) this.blocks).get((int) (destPos >> 9));
        int blockOffset = (int) (destPos & 0x1FF);
        int copied = Math.min(mustRead, 512 - blockOffset);
        System.arraycopy(currentBlock, blockOffset, target, targetPos, copied);
        return copied;
    }

    /**
     * Gets a single byte located at an absolute position relative to the start from which
     * bytes can be fetched.
     *
     * @param absolutePos the position from which byte can be fetched
     *
     * @return an integer value representing an unsigned byte; -1 if <code>position</code> is
     * greater than total ( length) - 1.
     */
    public int byteAt(long absolutePos) {
        if (absolutePos >= this.size) {
            return -1;
        } else {
            int blockIndex = (int) (absolutePos >> 9);
            byte[] block = ((ArrayList<byte[]>) this.blocks).get(blockIndex);

            // Masking gives 0 to 255, so a byte value can never be confused with -1.
            return block[(int) (absolutePos & 0x1FF)] & 255;
        }
    }

    /**
     * Creates a buffer without a block list.
     */
    public BlockByteBuffer(int ignored) {
    }
}
