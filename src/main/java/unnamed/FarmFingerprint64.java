/*
 * Computes 64-bit fingerprints of byte ranges with one of two algorithms, chosen by the variant
 * field. Both check bounds, then branch on length into size classes. They read 8-byte
 * little-endian words through the reader held in u14bd.難經本義 and fold them with the static mixers
 * hashLen16, hashLen16Mul and shiftMix. For inputs longer than 64 bytes they also walk 64-byte
 * blocks with the 32-byte mixers weakHashSeeds21 or weakHashSeeds51. Instances hold no state but
 * the final variant, so the two shared instances serve every caller.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.u14bd;

public final class FarmFingerprint64 extends AbstractByteHashFunction {
    /**
     * Shared instance for variant 0; its toString reports Hashing.farmHashFingerprint64().
     */
    public static final FarmFingerprint64 farmHashFingerprint64 = new FarmFingerprint64(0);
    /**
     * Shared instance for variant 1, whose algorithm hashBytes also uses for any variant other
     * than 0.
     */
    public static final FarmFingerprint64 fingerprint2011 = new FarmFingerprint64(1);
    /**
     * Selects the case in bits, toString and hashBytes: 0 picks the first case, and every other
     * value falls to the default case.
     */
    public final int variant;

    public FarmFingerprint64(int variant) {
        this.variant = variant;
    }

    /**
     * Mixes two words into one with a fixed multiplier: it multiplies the xor of both, xors low
     * into that product folded by 47 bits, multiplies, then folds the top 17 bits down once more
     * and multiplies. All arithmetic wraps modulo 2^64.
     */
    public static long hashLen16(long low, long high) {
        long a = (low ^ high) * -4132994306676758123L;
        long b = (low ^ (a ^ a >>> 47)) * -4132994306676758123L;
        return (b ^ b >>> 47) * -4132994306676758123L;
    }

    /**
     * Same shape as hashLen16 with a caller-chosen multiplier, but the second step xors high, not
     * low, into the folded product; callers mostly pass the length-dependent constant plus len*2.
     */
    public static long hashLen16Mul(long low, long high, long mul) {
        long a = (low ^ high) * mul;
        long b = (high ^ (a ^ a >>> 47)) * mul;
        return (b ^ b >>> 47) * mul;
    }

    /**
     * Xors the top 17 bits into the low bits, spreading high bits before or after a multiply.
     */
    public static long shiftMix(long value) {
        return value ^ value >>> 47;
    }

    /**
     * Reads four little-endian words from offset to offset+31 and writes two seeds into out[0] and
     * out[1]; the caller must leave 32 readable bytes and give out at least two slots. Arguments
     * are evaluated before the call, so a and b may be computed from out's old values and still be
     * overwritten.
     */
    public static void weakHashSeeds51(byte[] input, int offset, long a, long b, long[] out) {
        LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
        long w = reader.getLongLittleEndian(input, offset);
        long x = reader.getLongLittleEndian(input, offset + 8);
        long y = reader.getLongLittleEndian(input, offset + 16);
        long z = reader.getLongLittleEndian(input, offset + 24);
        long t = Long.rotateRight(a + w + b + z, 51);
        long c = a + w + x + y;
        out[0] = c + z;
        out[1] = t + Long.rotateRight(c, 23) + a + w;
    }

    /**
     * Same as weakHashSeeds51 with rotations of 21 and 44 instead of 51 and 23; only variant 0
     * uses it, while the other variant uses the 51 form.
     */
    public static void weakHashSeeds21(byte[] input, int offset, long a, long b, long[] out) {
        LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
        long w = reader.getLongLittleEndian(input, offset);
        long x = reader.getLongLittleEndian(input, offset + 8);
        long y = reader.getLongLittleEndian(input, offset + 16);
        long z = reader.getLongLittleEndian(input, offset + 24);
        long t = Long.rotateRight(a + w + b + z, 21);
        long c = a + w + x + y;
        out[0] = c + z;
        out[1] = t + Long.rotateRight(c, 44) + a + w;
    }

    /**
     * Both cases return 64, matching the single long each variant produces.
     */
    @Override
    public final int bits() {
        switch(this.variant) {
            case 0:
                return 64;
            case 1:
            default:
                return 64;
        }
    }

    /**
     * Names the Guava Hashing factory matching the variant; every non-zero variant reports
     * fingerprint2011.
     */
    @Override
    public final String toString() {
        switch(this.variant) {
            case 0:
                return "Hashing.farmHashFingerprint64()";
            case 1:
            default:
                return "Hashing.fingerprint2011()";
        }
    }

    /**
     * Hashes len bytes of input from off; both variants wrap the final long with
     * HashCode.fromLong.
     */
    @Override
    public final HashCode hashBytes(byte[] input, int off, int len) {
        switch(this.variant) {
            case 0: {
                int end = off + len;
                // Throws IndexOutOfBoundsException unless 0 <= off <= off+len <= input.length; a
                // negative len, or off+len overflowing int, makes end smaller than off and fails
                // here too.
                Preconditions.checkPositionIndexes(off, end, input.length);
                long hash = -7286425919675154353L;
                // Size classes are 0, 1 to 3, 4 to 7, 8 to 16, 17 to 32, 33 to 64, then over 64;
                // zero length matches no inner branch and keeps the initial value of hash.
                if (len <= 32) {
                    if (len <= 16) {
                        if (len >= 8) {
                            // The multiplier grows with length, so len 12 adds 24 to the constant,
                            // and inputs that differ only in length still mix differently.
                            long mul = -7286425919675154353L + (long)(len * 2);
                            LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
                            long a = reader.getLongLittleEndian(input, off) + -7286425919675154353L;
                            // The second read starts at off+len-8 and overlaps the first word
                            // below 16 bytes: len 12 reads bytes 0 to 7 and 4 to 11, and len 8
                            // reads the same word twice.
                            long b = reader.getLongLittleEndian(input, off + len - 8);
                            hash = hashLen16Mul(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                        } else if (len >= 4) {
                            // The two reads start at off and off+len-4 and overlap below 8 bytes,
                            // so len 5 starts them at 0 and 1; only the low 32 bits of each are
                            // kept, and len is added in.
                            hash = hashLen16Mul((long)len + ((long)u14bd.難經本義(off, input) & 4294967295L) * 8, (long)u14bd.難經本義(off + len - 4, input) & 4294967295L, -7286425919675154353L + (long)(len * 2));
                        } else if (len > 0) {
                            // Samples the first, middle and last bytes: len 3 takes indices 0, 1
                            // and 2, len 2 takes 0, 1 and 1, and len 1 takes byte 0 three times;
                            // len enters through z.
                            byte a = input[off];
                            byte b = input[off + (len >> 1)];
                            byte c = input[off + len - 1];
                            int y = (a & 255) + ((b & 255) << 8);
                            int z = len + ((c & 255) << 2);
                            hash = shiftMix((long)y * -7286425919675154353L ^ (long)z * -4348849565147123417L) * -7286425919675154353L;
                        }
                    } else {
                        long a = -7286425919675154353L + (long)(len * 2);
                        LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
                        // Reads words at 0, 8, len-8 and len-16; for len 20 these start at 0, 8,
                        // 12 and 4, so together they cover every byte.
                        long b = reader.getLongLittleEndian(input, off) * -5435081209227447693L;
                        long c = reader.getLongLittleEndian(input, off + 8);
                        long d = reader.getLongLittleEndian(input, off + len - 8) * a;
                        long e = reader.getLongLittleEndian(input, off + len - 16) * -7286425919675154353L;
                        hash = hashLen16Mul(Long.rotateRight(b + c, 43) + Long.rotateRight(d, 30) + e, b + Long.rotateRight(c + -7286425919675154353L, 18) + d, a);
                    }
                } else if (len <= 64) {
                    // Mixes the first 32 and last 32 bytes in two hashLen16Mul rounds, the second
                    // fed by e and f from the first; for len 40 the back reads start at 8, 16, 24
                    // and 32 and overlap the front.
                    long mul = -7286425919675154353L + (long)(len * 2);
                    LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
                    long a = reader.getLongLittleEndian(input, off) * -7286425919675154353L;
                    long b = reader.getLongLittleEndian(input, off + 8);
                    long c = reader.getLongLittleEndian(input, off + len - 8) * mul;
                    long d = reader.getLongLittleEndian(input, off + len - 16) * -7286425919675154353L;
                    long e = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d;
                    long f = hashLen16Mul(e, c + Long.rotateRight(b + -7286425919675154353L, 18) + a, mul);
                    long g = reader.getLongLittleEndian(input, off + 16) * mul;
                    long h = reader.getLongLittleEndian(input, off + 24);
                    long i2 = (e + reader.getLongLittleEndian(input, off + len - 32)) * mul;
                    long j = (f + reader.getLongLittleEndian(input, off + len - 24)) * mul;
                    hash = hashLen16Mul(Long.rotateRight(g + h, 43) + Long.rotateRight(i2, 30) + j, g + Long.rotateRight(h + a, 18) + i2, mul);
                } else {
                    // For inputs over 64 bytes, x, y and z start from fixed seeds, while v and w
                    // each hold a pair of running lanes that weakHashSeeds21 rewrites.
                    long seed = 81;
                    long y = seed * -5435081209227447693L + 113L;
                    long zSeed = y * -7286425919675154353L + 113L;
                    long z = (zSeed ^ zSeed >>> 47) * -7286425919675154353L;
                    long[] v = new long[2];
                    long[] w = new long[2];
                    LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
                    long x = reader.getLongLittleEndian(input, off) + seed * -7286425919675154353L;
                    int offset = off;
                    int lastIndex = len - 1;
                    // loopEnd is the start of the last 64-byte block beginning at or before len-1,
                    // and last64end is off+len-1, so last64offset is always off+len-64. For len 65
                    // the loop covers bytes 0 to 63 and the closing pass 1 to 64; for len 128 the
                    // loop covers 0 to 63 and the closing pass 64 to 127.
                    int loopEnd = lastIndex / 64 * 64 + off;
                    int tailLength = lastIndex & 63;
                    int last64end = loopEnd + tailLength;
                    int last64offset = last64end - 63;

                    // processes whole 64-byte blocks; the last 64 bytes are mixed in afterwards
                    long xMixed;
                    // Runs at least once, since a length over 64 puts loopEnd at least 64 past
                    // off, and it stops exactly on loopEnd because both offsets step by 64.
                    while (true) {
                        long xSum = x + y + v[0];
                        long xRotated = Long.rotateRight(reader.getLongLittleEndian(input, offset + 8) + xSum, 37) * -5435081209227447693L;
                        long ySum = y + v[1];
                        long yRotated = Long.rotateRight(reader.getLongLittleEndian(input, offset + 48) + ySum, 42) * -5435081209227447693L;
                        xMixed = xRotated ^ w[1];
                        long v0 = v[0];
                        y = reader.getLongLittleEndian(input, offset + 40) + v0 + yRotated;
                        x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                        // Each call consumes 32 bytes, so the two calls cover the whole block, and
                        // the new v and w feed the next iteration.
                        weakHashSeeds21(input, offset, v[1] * -5435081209227447693L, xMixed + w[0], v);
                        weakHashSeeds21(input, offset + 32, x + w[1], reader.getLongLittleEndian(input, offset + 16) + y, w);
                        offset += 64;
                        if (offset == loopEnd) {
                            break;
                        }
                        // Carries xMixed into z only when another block follows; after the last
                        // block xMixed itself is used below.
                        z = xMixed;
                    }

                    // The closing multiplier depends on the low byte of the last xMixed, doubled:
                    // a low byte of 200 adds 400 to the constant.
                    long mul = ((xMixed & 255L) << 1) + -5435081209227447693L;
                    // Folds the tail length, 0 to 63, into w[0], then chains v[0] and w[0] so the
                    // closing pass sees it.
                    long w0 = w[0] += (long) tailLength;
                    long v0 = v[0] += w0;
                    w[0] += v0;
                    long xSum = x + y + v[0];
                    // Offsets from last64end mirror the loop's: last64end minus 55, 15, 23 and 47
                    // equal last64offset plus 8, 48, 40 and 16, and the two calls below read from
                    // last64offset and last64offset+32.
                    long xRotated = Long.rotateRight(reader.getLongLittleEndian(input, last64end - 55) + xSum, 37) * mul;
                    long ySum = y + v[1];
                    long yRotated = Long.rotateRight(reader.getLongLittleEndian(input, last64end - 15) + ySum, 42) * mul;
                    // Unlike the loop, w[1] and v[0] are scaled by 9 here, and the rotated sums
                    // use mul instead of the fixed constant.
                    long xLast = xRotated ^ w[1] * 9L;
                    long v0Scaled = v[0] * 9L;
                    long yLast = reader.getLongLittleEndian(input, last64end - 23) + v0Scaled + yRotated;
                    long zLast = Long.rotateRight(xMixed + w[0], 33) * mul;
                    weakHashSeeds21(input, last64offset, v[1] * mul, xLast + w[0], v);
                    weakHashSeeds21(input, last64end - 31, w[1] + zLast, reader.getLongLittleEndian(input, last64end - 47) + yLast, w);
                    // Combines all lanes and the closing x, y and z in three hashLen16Mul calls
                    // with the data-dependent mul.
                    hash = hashLen16Mul((yLast ^ yLast >>> 47) * -4348849565147123417L + hashLen16Mul(v[0], w[0], mul) + xLast, hashLen16Mul(v[1], w[1], mul) + zLast, mul);
                }

                return HashCode.fromLong(hash);
            }
            case 1:
            default: {
                int end = off + len;
                Preconditions.checkPositionIndexes(off, end, input.length);
                long hash;
                long result;
                if (len <= 32) {
                    // Up to 32 bytes, whole 8-byte words are mixed one by one and the remaining 1
                    // to 7 bytes are packed into one word: len 13 gives one word and a 5-byte
                    // tail, and len 0 skips both loops.
                    int alignedLength = len & ~7;
                    int mod = len & 7;
                    long temp = 0xec9b9ee68cf8f8ddL ^ (long)len * -4132994306676758123L;

                    for (int i = 0; i < alignedLength; i += 8) {
                        long k0 = shiftMix(((LittleEndianLongReader) u14bd.難經本義).getLongLittleEndian(input, off + i) * -4132994306676758123L) * -4132994306676758123L;
                        temp = (temp ^ k0) * -4132994306676758123L;
                    }

                    if (mod != 0) {
                        int tailOffset = off + alignedLength;
                        Enum readerInstance = u14bd.難經本義;
                        // mod is at most 7 here, so count equals mod.
                        int count = Math.min(mod, 8);
                        // remaining bytes, little-endian
                        long tail = 0L;
                        for (int i = 0; i < count; i++) {
                            // Byte i lands in bits 8i to 8i+7, so the tail reads as a
                            // little-endian number; the mask stops negative bytes from
                            // sign-extending.
                            tail |= (input[tailOffset + i] & 0xffL) << i * 8;
                        }
                        temp = (temp ^ tail) * -4132994306676758123L;
                    }

                    result = shiftMix(shiftMix(temp) * -4132994306676758123L);
                } else if (len > 64) {
                    LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
                    // Over 64 bytes, the state is first seeded from the end of the input, with
                    // words at end-16 and end-56 and 32-byte groups at end-64 and end-32, before
                    // the loop walks blocks from the front.
                    long first = reader.getLongLittleEndian(input, off);
                    long y = reader.getLongLittleEndian(input, end - 16) ^ 0x8d58ac26afe12e47L;
                    long seed = reader.getLongLittleEndian(input, end - 56) ^ 0xa5b85c5e198ed849L;
                    long[] v = new long[2];
                    long[] w = new long[2];
                    long length = len;
                    weakHashSeeds51(input, end - 64, length, y, v);
                    weakHashSeeds51(input, end - 32, length * -8261664234251669945L, -6505348102511208375L, w);
                    long x = shiftMix(v[1]) * -8261664234251669945L + seed;
                    long z = Long.rotateRight(x + first, 39) * -8261664234251669945L;
                    y = Long.rotateRight(y, 33) * -8261664234251669945L;
                    // remaining is len-1 rounded down to a multiple of 64, the bytes the loop
                    // covers: len 100 gives 64 and one block, and len 129 gives 128 and two
                    // blocks; the bytes past them were already read by the seeding.
                    int remaining = len - 1 & ~63;
                    int offset = off;

                    long xMixed;
                    // Runs at least once, since remaining starts at 64 or more when len exceeds
                    // 64.
                    while (true) {
                        long zSum = z + y + v[0];
                        long xRotated = Long.rotateRight(reader.getLongLittleEndian(input, offset + 16) + zSum, 37) * -8261664234251669945L;
                        long ySum = y + v[1];
                        long yRotated = Long.rotateRight(reader.getLongLittleEndian(input, offset + 48) + ySum, 42) * -8261664234251669945L;
                        xMixed = xRotated ^ w[1];
                        y = yRotated ^ v[0];
                        z = Long.rotateRight(x ^ w[0], 33);
                        weakHashSeeds51(input, offset, v[1] * -8261664234251669945L, xMixed + w[0], v);
                        weakHashSeeds51(input, offset + 32, z + w[1], y, w);
                        offset += 64;
                        remaining -= 64;
                        if (remaining == 0) {
                            break;
                        }
                        x = xMixed;
                    }

                    long vw0 = hashLen16(v[0], w[0]);
                    result = hashLen16(shiftMix(y) * -8261664234251669945L + vw0 + xMixed, hashLen16(v[1], w[1]) + z);
                } else {
                    // From 33 to 64 bytes, a chain over the first 32 bytes builds firstHalf and a
                    // second chain d, e, f covers the last 32 bytes; for len 40 the two halves
                    // share bytes 8 to 31.
                    LittleEndianLongReader reader = (LittleEndianLongReader) u14bd.難經本義;
                    long word24 = reader.getLongLittleEndian(input, off + 24);
                    long word0 = reader.getLongLittleEndian(input, off);
                    int endMinus16 = end - 16;
                    long a = (reader.getLongLittleEndian(input, endMinus16) + len) * -6505348102511208375L + word0;
                    long aRotated52 = Long.rotateRight(a + word24, 52);
                    long aRotated37 = Long.rotateRight(a, 37);
                    long b = reader.getLongLittleEndian(input, off + 8) + a;
                    long bSum = Long.rotateRight(b, 7) + aRotated37;
                    int offset16 = off + 16;
                    long c = reader.getLongLittleEndian(input, offset16) + b;
                    long firstHalf = Long.rotateRight(c, 31) + aRotated52 + bSum;
                    long word16 = reader.getLongLittleEndian(input, offset16);
                    long d = reader.getLongLittleEndian(input, end - 32) + word16;
                    long wordLast = reader.getLongLittleEndian(input, end - 8);
                    long dRotated52 = Long.rotateRight(d + wordLast, 52);
                    long dRotated37 = Long.rotateRight(d, 37);
                    long e = reader.getLongLittleEndian(input, end - 24) + d;
                    long eSum = Long.rotateRight(e, 7) + dRotated37;
                    long f = reader.getLongLittleEndian(input, endMinus16) + e;
                    result = shiftMix(shiftMix((f + wordLast + firstHalf) * -6505348102511208375L + (Long.rotateRight(f, 31) + dRotated52 + eSum + (word24 + c)) * -4288712594273399085L) * -6505348102511208375L + firstHalf) * -4288712594273399085L;
                }

                long k0;
                // Every size class mixes in the first and last word once more, and shorter inputs
                // use the fixed constant instead: len 8 reads its only word for k0 and uses the
                // constant for the last word.
                if (len >= 8) {
                    k0 = ((LittleEndianLongReader) u14bd.難經本義).getLongLittleEndian(input, off);
                } else {
                    k0 = -6505348102511208375L;
                }

                if (len >= 9) {
                    hash = ((LittleEndianLongReader) u14bd.難經本義).getLongLittleEndian(input, off + len - 8);
                } else {
                    hash = -6505348102511208375L;
                }

                hash = hashLen16(result + hash, k0);
                // Turns 0 into -2 and 1 into -1, so this variant never returns 0 or 1.
                if (hash == 0L || hash == 1L) {
                    hash += -2L;
                }

                return HashCode.fromLong(hash);
            }
        }
    }
}
