package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.primitives.UnsignedBytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An implementation of MurmurHash3_x64_128.
 */
public final class Murmur128Hasher extends BlockHasher {
    /**
     * hash1 and hash2 are the two 64-bit halves of the running state. length counts every byte fed
     * in, and makeHash folds it into both halves.
     */
    public long hash1;
    public long hash2;
    public int length;

    public Murmur128Hasher(int seed) {
        super(seed);
        hash1 = seed;
        hash2 = seed;
    }

    private static long mixK1(long k1) {
        return Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
    }

    private static long mixK2(long k2) {
        return Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
    }

    private static long fmix64(long k) {
        k ^= k >>> 33;
        k *= -49064778989728563L;
        k ^= k >>> 33;
        k *= -4265267296055464877L;
        k ^= k >>> 33;
        return k;
    }

    /**
     * Process a single 16 bytes block of the payload
     */
    @Override
    public final void processBlock(ByteBuffer buffer) {
        // Each block needs 16 readable bytes. k1 and k2 are read in the buffer's current byte
        // order.
        long k1 = buffer.getLong();
        long k2 = buffer.getLong();

        hash1 = mixK1(k1) ^ hash1;
        hash1 = Long.rotateLeft(hash1, 27) + hash2;
        hash1 = hash1 * 5 + 0x52dce729;

        // hash2's update reads the hash1 computed just above, so these two groups must stay in
        // this order.
        hash2 = mixK2(k2) ^ hash2;
        hash2 = Long.rotateLeft(hash2, 31) + hash1;
        hash2 = hash2 * 5 + 0x38495ab5;

        length += 16;
    }

    /*
     * Process the remaining bytes of a partial (< 16 bytes) block of payload
     */
    @Override
    public final void processRemaining(ByteBuffer input) {
        // The tail must hold 1 to 15 bytes. Single bytes are read by absolute index 0..14, so the
        // tail is expected to start at index 0. Example with 3 bytes: k1 = b0 | b1<<8 | b2<<16.
        length += input.remaining();
        long k1 = 0, k2 = 0;
        switch (input.remaining()) {
            case 15:
                k2 ^= (long) UnsignedBytes.toInt(input.get(14)) << 48; // fall through
            case 14:
                k2 ^= (long) UnsignedBytes.toInt(input.get(13)) << 40; // fall through
            case 13:
                k2 ^= (long) UnsignedBytes.toInt(input.get(12)) << 32; // fall through
            case 12:
                k2 ^= (long) UnsignedBytes.toInt(input.get(11)) << 24; // fall through
            case 11:
                k2 ^= (long) UnsignedBytes.toInt(input.get(10)) << 16; // fall through
            case 10:
                k2 ^= (long) UnsignedBytes.toInt(input.get(9)) << 8; // fall through
            case 9:
                k2 ^= (long) UnsignedBytes.toInt(input.get(8)); // fall through
            // For 9 to 15 bytes, the first 8 come from one long and the rest go into k2.
            case 8:
                k1 = input.getLong();
                break;
            case 7:
                k1 ^= (long) UnsignedBytes.toInt(input.get(6)) << 48; // fall through
            case 6:
                k1 ^= (long) UnsignedBytes.toInt(input.get(5)) << 40; // fall through
            case 5:
                k1 ^= (long) UnsignedBytes.toInt(input.get(4)) << 32; // fall through
            case 4:
                k1 ^= (long) UnsignedBytes.toInt(input.get(3)) << 24; // fall through
            case 3:
                k1 ^= (long) UnsignedBytes.toInt(input.get(2)) << 16; // fall through
            case 2:
                k1 ^= (long) UnsignedBytes.toInt(input.get(1)) << 8; // fall through
            case 1:
                k1 ^= (long) UnsignedBytes.toInt(input.get(0));
                break;
            default:
                // Reached when there are 0 or more than 15 remaining bytes.
                throw new AssertionError("Should never get here.");
        }

        hash1 ^= mixK1(k1);
        hash2 ^= mixK2(k2);
    }

    /*
     * Do the final mixing of the hash value to ensure the last few bytes of
     * data have a chance to affect all bits of the hash and perform the final
     * assignment to h1.
     */
    @Override
    public final HashCode makeHash() {
        // Folding in the length makes inputs that differ only by trailing zero bytes hash
        // differently.
        hash1 ^= length;
        hash2 ^= length;

        hash1 += hash2;
        hash2 += hash1;

        hash1 = fmix64(hash1);
        hash2 = fmix64(hash2);

        hash1 += hash2;
        hash2 += hash1;

        // The result is 16 bytes, hash1 then hash2, each little-endian. This overwrites the state,
        // so a second call gives a different value.
        return HashCode.fromBytesNoCopy(
                ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(hash1).putLong(hash2).array());
    }
}
