/*
 * Implements DataOutput on an in-memory cache of 512-byte blocks, with position, byte order,
 * partial-bit count and flushed mark kept in RandomAccessStreamBase. Each byte-aligned write first
 * completes any partial byte through padToByte, then stores at position and grows the cache as
 * needed. writeBits packs values most-significant bit first and can re-read and merge the current
 * byte. Bytes reach the sink only through flushTo, which copies the span between the old and new
 * flushed mark and drops blocks wholly before it; close flushes the rest and empties the cache.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class ByteCacheDataOutput extends RandomAccessStreamBase implements DataOutput {
    public final OutputStream sink;
    /**
     * Shared by writeShort, writeInt and writeLong to assemble up to 8 bytes before one block
     * write, so each call overwrites what the previous one left.
     */
    public final byte[] scratch = new byte[8];
    /**
     * Holds written data not yet released by flushTo; a stream position p lives in block p >> 9 at
     * offset p & 511.
     */
    public final BlockByteBuffer buffer = new BlockByteBuffer();

    public ByteCacheDataOutput(OutputStream out) {
        // A null sink is rejected here, so flushTo never needs to check it.
        if (out == null) {
            throw new IllegalArgumentException("stream == null!");
        }
        this.sink = out;
    }

    @Override
    public final void writeByte(int val) throws IOException {
        write(val);
    }

    @Override
    public final void writeShort(int val) throws IOException {
        byte[] buf = this.scratch;
        // Only the low 16 bits are written; for 0x1234, big-endian gives 0x12 then 0x34,
        // little-endian gives 0x34 then 0x12.
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            buf[0] = (byte) (val >> 8);
            buf[1] = (byte) val;
        } else {
            buf[1] = (byte) (val >> 8);
            buf[0] = (byte) val;
        }
        write(buf, 0, 2);
    }

    @Override
    public final void writeInt(int val) throws IOException {
        byte[] buf = this.scratch;
        // For 0x01020304, big-endian writes 01 02 03 04 and little-endian writes 04 03 02 01.
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            buf[0] = (byte) (val >> 24);
            buf[1] = (byte) (val >> 16);
            buf[2] = (byte) (val >> 8);
            buf[3] = (byte) val;
        } else {
            buf[3] = (byte) (val >> 24);
            buf[2] = (byte) (val >> 16);
            buf[1] = (byte) (val >> 8);
            buf[0] = (byte) val;
        }
        write(buf, 0, 4);
    }

    @Override
    public final void writeLong(long val) throws IOException {
        byte[] buf = this.scratch;
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            buf[0] = (byte) (val >> 56);
            buf[1] = (byte) (val >> 48);
            buf[2] = (byte) (val >> 40);
            buf[3] = (byte) (val >> 32);
            buf[4] = (byte) (val >> 24);
            buf[5] = (byte) (val >> 16);
            buf[6] = (byte) (val >> 8);
            buf[7] = (byte) val;
        } else {
            buf[7] = (byte) (val >> 56);
            buf[6] = (byte) (val >> 48);
            buf[5] = (byte) (val >> 40);
            buf[4] = (byte) (val >> 32);
            buf[3] = (byte) (val >> 24);
            buf[2] = (byte) (val >> 16);
            buf[1] = (byte) (val >> 8);
            buf[0] = (byte) val;
        }
        write(buf, 0, 8);
    }

    @Override
    public final void writeChar(int val) throws IOException {
        // Follows the current byte order, so in little-endian mode the low byte of the char comes
        // first.
        writeShort(val);
    }

    @Override
    public final void writeFloat(float val) throws IOException {
        writeInt(Float.floatToIntBits(val));
    }

    @Override
    public final void writeDouble(double val) throws IOException {
        writeLong(Double.doubleToLongBits(val));
    }

    @Override
    public final void write(byte[] data, int off, int len) throws IOException {
        // Runs before the bounds check, so a partial bit byte is completed even when the arguments
        // are then rejected.
        padToByte();
        long pos = this.position;
        int bytesToWrite = len;
        BlockByteBuffer buffer = this.buffer;
        // A negative length or offset, or a length running past the end of data, throws before
        // anything is copied.
        if (bytesToWrite > data.length - off || bytesToWrite < 0 || off < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (bytesToWrite != 0) {
            // Index of the last byte this write touches; the cache is grown only when that index
            // is at or past its current length, e.g. pos 1000 and len 30 need byte 1029.
            long endPosition = (pos + bytesToWrite) - 1;
            long endPos = endPosition;
            if (endPosition >= buffer.length) {
                buffer.ensureCapacity(endPos);
            }
            // Copy block by block; each block holds 512 bytes
            while (bytesToWrite > 0) {
                // Tracing pos 1000 and len 30: block 1 at offset 488 takes min(24, 30) = 24 bytes,
                // then block 2 at offset 0 takes the remaining 6.
                int blockIndex = (int) (pos >> 9);
                byte[] block = (byte[]) ((ArrayList) buffer.blocks).get(blockIndex);
                int blockOffset = (int) (511 & pos);
                int chunkSize = Math.min(512 - blockOffset, bytesToWrite);
                System.arraycopy(data, off, block, blockOffset, chunkSize);
                pos += chunkSize;
                bytesToWrite -= chunkSize;
                off += chunkSize;
            }
        }
        // Advances by the original len, which is still intact after the loop counted bytesToWrite
        // down; a zero-length write leaves position unchanged.
        this.position += len;
    }

    @Override
    public final void writeBytes(String data) throws IOException {
        // Only the low byte of each char is written.
        int len = data.length();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) data.charAt(i);
        }
        write(bytes);
    }

    @Override
    public final void writeBoolean(boolean val) throws IOException {
        write(val ? 1 : 0);
    }

    @Override
    public final void writeChars(String data) throws IOException {
        char[] chars = data.toCharArray();
        int byteCount = chars.length;
        if (byteCount < 0 || byteCount > chars.length) {
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < byteCount; i++) {
            // Each char becomes two bytes in the current byte order.
            writeShort(chars[i]);
        }
    }

    @Override
    public final void writeUTF(String val) throws IOException {
        DataOutputStream dataOut;
        ByteOrder savedOrder = this.byteOrder;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(baos);
        // DataOutputStream writes a 2-byte big-endian length and then modified UTF-8; those bytes
        // are copied to the cache unchanged.
        dataOut.writeUTF(val);
        write(baos.toByteArray(), 0, baos.size());
        this.byteOrder = savedOrder;
    }

    // Completes a partially written byte before byte-aligned writes
    public final void padToByte() throws IOException {
        int bitsRemaining;
        flushBits();
        int bitCount = this.bitCount;
        // Nothing to complete when the current byte has no pending bits.
        if (bitCount == 0) {
            return;
        }
        // read clears bitCount and advances past the partial byte when it exists; -1 means nothing
        // is cached there yet, and a zero byte is written instead.
        int last = read();
        if (last == -1) {
            this.bitCount = 0;
            bitsRemaining = 0;
        } else {
            flushBits();
            seek(this.position - 1);
            // Keeps the top bitCount bits and clears the rest; with bitCount 3 and a cached 0xFF,
            // the mask -1 << 5 leaves 0xE0.
            bitsRemaining = (-1 << (8 - bitCount)) & last;
        }
        // This write re-enters padToByte, which returns at once because read already cleared
        // bitCount.
        write(bitsRemaining);
    }

    public final void writeBits(int numBits, long data) throws IOException {
        flushBits();
        // Writes the low numBits of data, most significant first, starting at the bit offset left
        // by an earlier call.
        int bitCount = this.bitCount;
        if (bitCount > 0) {
            // Reads back the partial byte so its leading bits survive; a missing byte is treated
            // as 0.
            int last = read();
            if (last == -1) {
                last = 0;
            } else {
                flushBits();
                seek(this.position - 1);
            }
            int remaining = 8 - bitCount;
            // Tracing bitCount 3, numBits 10, data 0x3FF: remaining is 5, the mask is 0x1F, and
            // the top 5 data bits fill the byte below the 3 kept bits, leaving 5 bits for the
            // tail.
            if (numBits >= remaining) {
                int mask = -1 >>> (32 - remaining);
                numBits -= remaining;
                write((int) (((data >> numBits) & mask) | (last & (~mask))));
            } else {
                // Tracing bitCount 2, numBits 3: newBitCount is 5 and the 3 bits land at shift 3,
                // mask 0x38; the other bits of the byte are kept, and the position returns to this
                // byte.
                int newBitCount = bitCount + numBits;
                int mask2 = -1 >>> (32 - numBits);
                int maskToByte = 8 - newBitCount;
                write((int) (((mask2 & data) << maskToByte) | (last & (~(mask2 << maskToByte)))));
                flushBits();
                seek(this.position - 1);
                // Restored after the write and read in this branch cleared bitCount, so the next
                // call resumes mid-byte.
                this.bitCount = newBitCount;
                numBits = 0;
            }
        }
        int bitsLeft = numBits;
        // Emits whole bytes from the high end of what is left of data.
        while (bitsLeft > 7) {
            bitsLeft -= 8;
            write((int) ((data >> bitsLeft) & 255));
        }
        if (bitsLeft > 0) {
            // Leftover bits go to the top of a new byte; position steps back to it and bitCount
            // records how many are used.
            write((int) ((data << (8 - bitsLeft)) & 255));
            flushBits();
            seek(this.position - 1);
            this.bitCount = bitsLeft;
        }
    }

    @Override
    public final int read() {
        // Any byte read drops a pending bit offset, so the next write starts on a byte boundary.
        this.bitCount = 0;
        int b = this.buffer.readByte(this.position);
        // A negative result leaves position unchanged.
        if (b >= 0) {
            this.position++;
        }
        return b;
    }

    @Override
    public final int read(byte[] dst, int dstOffset, int byteCount) {
        this.bitCount = 0;
        int read = this.buffer.readBytes(dstOffset, byteCount, this.position, dst);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final void write(int oneByte) throws IOException {
        padToByte();
        long position = this.position;
        BlockByteBuffer buffer = this.buffer;
        // The cache grows only when position is at or past its length; the value is then stored as
        // its low 8 bits.
        if (position >= buffer.length) {
            buffer.ensureCapacity(position);
        }
        ((byte[]) ((ArrayList) buffer.blocks).get((int) (position >> 9)))[(int) (511 & position)] = (byte) oneByte;
        this.position++;
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void close() throws IOException {
        BlockByteBuffer buffer = this.buffer;
        long bufferLength = buffer.length;
        // Moves to the end of the cache so every cached byte is passed to flushTo; the sink is
        // flushed here but not closed.
        seek(bufferLength);
        flushTo(bufferLength);
        flushBits();
        this.closed = true;
        ((ArrayList) this.buffer.blocks).clear();
        this.buffer.length = 0L;
    }

    @Override
    public final void flushTo(long newStartOfCache) throws IOException {
        long oldStartOfCache = this.flushed;
        super.flushTo(newStartOfCache);
        // The parent call advances flushed; the difference from the old mark is the count of bytes
        // to send, e.g. 0 to 1300 gives 1300.
        int bytesToFlush = (int) (this.flushed - oldStartOfCache);
        BlockByteBuffer sourceBuffer = this.buffer;
        if (bytesToFlush + oldStartOfCache > sourceBuffer.length) {
            throw new IndexOutOfBoundsException("Argument out of cache");
        }
        int startBlockToFlush = (int) (oldStartOfCache >> 9);
        int offsetInBlockToFlush = (int) (oldStartOfCache & 511);
        OutputStream output = this.sink;
        // Here flags holds the index of the first block still kept, so a range starting in an
        // earlier, released block cannot be sent.
        if (startBlockToFlush < sourceBuffer.flags) {
            throw new IndexOutOfBoundsException("The requested data are already disposed");
        }
        while (bytesToFlush > 0) {
            // Only the first block can start mid-block; for 1300 bytes from 0 the chunks are 512,
            // 512 and 276.
            int readableInBlock = Math.min(512 - offsetInBlockToFlush, bytesToFlush);
            output.write((byte[]) ((ArrayList) sourceBuffer.blocks).get(startBlockToFlush), offsetInBlockToFlush, readableInBlock);
            bytesToFlush -= readableInBlock;
            offsetInBlockToFlush = 0;
            startBlockToFlush++;
        }
        // Release blocks that have been written out
        int newStartBlock = (int) (this.flushed >> 9);
        int oldStartBlock = sourceBuffer.flags;
        if (newStartBlock > oldStartBlock) {
            while (oldStartBlock < newStartBlock) {
                ((ArrayList) sourceBuffer.blocks).set(oldStartBlock, null);
                oldStartBlock++;
            }
            sourceBuffer.flags = newStartBlock;
        }
        output.flush();
    }
}
