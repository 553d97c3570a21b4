/*
 * Streaming SipHash keyed hash producing a 64-bit HashCode. The AbstractStreamingHasher base,
 * built with chunk size 8, passes each full 8-byte block to process and the leftover tail to
 * processRemaining, then makeHash finishes. Each block is XORed into v3, mixed by
 * compressionRounds of compress, and then XORed into v0. The tail and total length form one last
 * block, and finalizationRounds of mixing follow.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

public final class SipHasher extends AbstractStreamingHasher {
    public final int compressionRounds;
    public final int finalizationRounds;
    public long v0;
    public long v1;
    public long v2;
    public long v3;
    /**
     * Running byte count; only its low 8 bits survive the shift into the final block.
     */
    public long b = 0;
    /**
     * Final block: the tail bytes sit little-endian in the low bytes and the length in the top
     * byte.
     */
    public long finalM = 0;

    public SipHasher(int compressionRounds, int finalizationRounds, long key0, long key1) {
        super (8);
        this.compressionRounds = compressionRounds;
        this.finalizationRounds = finalizationRounds;
        // The state words start as fixed constants, with key0 XORed into v0 and v2 and key1 into
        // v1 and v3.
        this.v0 = 0x736f6d6570736575L ^ key0;
        this.v1 = 0x646f72616e646f6dL ^ key1;
        this.v2 = 0x6c7967656e657261L ^ key0;
        this.v3 = 0x7465646279746573L ^ key1;
    }

    @Override
    public final void process(ByteBuffer byteBuffer) {
        this.b += 8;
        long chunk = byteBuffer.getLong();
        this.v3 ^= chunk;
        compress(this.compressionRounds);
        this.v0 = chunk ^ this.v0;
    }

    @Override
    public final void processRemaining(ByteBuffer byteBuffer) {
        this.b += byteBuffer.remaining();
        int shift = 0;
        while (byteBuffer.hasRemaining()) {
            // Tail bytes are masked to 0..255 and placed little-endian, so a tail of 0x01, 0x02
            // gives 0x0201.
            this.finalM ^= (((long) byteBuffer.get()) & 255) << shift;
            shift += 8;
        }
    }

    @Override
    public final HashCode makeHash() {
        // For example, 10 bytes in total puts 0x0A in the top byte of finalM.
        this.finalM ^= this.b << 56;
        this.v3 ^= this.finalM;
        compress(this.compressionRounds);
        this.v0 = this.finalM ^ this.v0;
        // Flipping the low byte of v2 separates finalization from block compression, as the
        // SipHash scheme defines.
        this.v2 ^= 255;
        compress(this.finalizationRounds);
        return HashCode.fromLong(((this.v0 ^ this.v1) ^ this.v2) ^ this.v3);
    }

    /**
     * Each iteration is one SipRound of add, rotate and XOR steps over the four state words.
     * Changing any rotation amount or step order changes every hash.
     */
    public final void compress(int rounds) {
        int round = 0;
        while (round < rounds) {
            this.v0 += this.v1;
            this.v2 += this.v3;
            this.v1 = Long.rotateLeft(this.v1, 13);
            this.v3 = Long.rotateLeft(this.v3, 16);
            this.v1 = this.v1 ^ this.v0;
            this.v3 = this.v3 ^ this.v2;
            this.v0 = Long.rotateLeft(this.v0, 32);
            this.v2 += this.v1;
            this.v0 += this.v3;
            this.v1 = Long.rotateLeft(this.v1, 17);
            this.v3 = Long.rotateLeft(this.v3, 21);
            this.v1 = this.v1 ^ this.v2;
            this.v3 = this.v3 ^ this.v0;
            this.v2 = Long.rotateLeft(this.v2, 32);
            round++;

        }
    }

}
