package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.LongMath;
import com.google.common.primitives.Ints;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * A thread-safe bit array that counts its set bits.
 */
public final class AtomicBloomFilter {

    /**
     * The bits, 64 per slot.
     */
    public final AtomicLongArray bits;
    /**
     * Tracks the number of set bits: put, orAtIndex and the array constructor add exactly the
     * newly set ones.
     */
    public final Counter counter;

    /**
     * Construct an AtomicBloomFilter with the given capacity in bits
     */
    public AtomicBloomFilter(long capacity) {
        Preconditions.checkArgument(
                capacity > 0, "data length is zero!");

        // Rounds up to whole 64-bit slots, e.g. capacity 100 gives 2 slots (128 bits); checkedCast
        // throws if the slot count exceeds int range.
        this.bits = new AtomicLongArray(Ints.checkedCast(LongMath.divide(capacity, 64, RoundingMode.CEILING)));
        this.counter = (Counter) com.google.common.hash.u15ee.難經本義.get();
    }

    /** Copies the contents of the given AtomicLongArray to a newly created long[]. */
    public static long[] snapshot(AtomicLongArray data) {
        // Slots are read one at a time, so under concurrent writes the copy need not match any
        // single moment.
        long[] copy = new long[data.length()];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = data.get(i);
        }
        return copy;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof AtomicBloomFilter) {
            AtomicBloomFilter that = (AtomicBloomFilter) object;
            // Equality and hash compare only the bits, never the counter.
            return Arrays.equals(snapshot(this.bits), snapshot(that.bits));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(snapshot(bits));
    }

    /**
     * Sets the given bit; returns whether it was not set before.
     */
    public boolean put(long mod) {
        // Early exit skips the write loop when the bit is already set.
        if (contains(mod)) {
            return false;
        }

        // compute the corresponding slot (recall that each slot contains 2^6 bits)
        // and the bit offset inside it
        int slot = (int) (mod >>> 6);
        // A long shift uses only the low 6 bits of mod, so this picks the bit within the slot,
        // e.g. mod 70 gives slot 1, bit 6.
        long bitOffset = 1L << mod;

        while (true) {
            long oldPieces = bits.get(slot);
            long newPieces = oldPieces | bitOffset;
            // Another thread set the bit meanwhile and counted it, so this call returns false.
            if (oldPieces == newPieces) {
                break;
            }
            // Try to write newPieces if no other thread has modified the slot since; otherwise loop
            if (bits.compareAndSet(slot, oldPieces, newPieces)) {
                // Counted only after a successful compare-and-set, so each bit is counted once.
                counter.increment();
                return true;
            }
        }
        return false;
    }

    public long bitSize() {
        // A multiple of 64, so it can exceed the capacity asked for.
        return bits.length() * 64L;
    }

    public boolean contains(long bitOffset) {
        // test the bit inside its slot
        return (bits.get((int) (bitOffset >>> 6)) & (1L << bitOffset)) != 0;
    }

    /**
     * ORs the given bits into the slot and counts the newly set bits.
     *
     * @param slot the slot index within the bloom filter array
     * @param bits we will be ORing these bits into the bits at slot `slot`
     */
    public void orAtIndex(int slot, long bits) {
        while (true) {
            long oldPieces = this.bits.get(slot);
            long newPieces = oldPieces | bits;
            if (oldPieces == newPieces) {
                break;
            }
            // Try to write newPieces if no other thread has modified the slot since; otherwise loop
            if (this.bits.compareAndSet(slot, oldPieces, newPieces)) {
                // Counts only bits that were 0 before, e.g. old 0b0101 | 0b0011 = 0b0111 adds 1.
                int setBitsChangeCount = Long.bitCount(newPieces) - Long.bitCount(oldPieces);
                counter.add(setBitsChangeCount);
                break;
            }
        }
    }

    public AtomicBloomFilter(long[] data) {
        Preconditions.checkArgument(
                data.length > 0, "data length is zero!");

        // The array is copied into the AtomicLongArray; the counter starts from the total set bits
        // in data.
        this.bits = new AtomicLongArray(data);
        this.counter = (Counter) com.google.common.hash.u15ee.難經本義.get();
        long dataSize = 0L;
        for (long datum : data) {
            dataSize += Long.bitCount(datum);
        }
        counter.add(dataSize);
    }

}
