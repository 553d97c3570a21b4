/*
 * Holds a 128-bit identifier as two signed longs, a high part and a low part, with value
 * semantics. Equality, hashing and ordering all use both parts, high first, so two Guids are equal
 * exactly when both parts match. As a Serializable class, its state is the two long fields.
 */
package com.dorrarex.passwordmanager.dao.interfaces.entries;

import java.io.Serializable;

import core.HashUtils;

public class Guid implements Comparable<Guid>, Serializable {

    public static final int HI_PART_INDEX = 0;
    public static final int LOW_PART_INDEX = 1;

    private static final long serialVersionUID = 1L;

    private static final byte[] encodedBytes = {76, 63, -62, 79, 37, -11, 12, 3, 0, -13, -2, 17, -84, 85, 0, -12, -5,
            -68, 76, -7, 9, -7, 13, -12};
    private static int seed = 86;

    private long mHiPart;
    private long mLowPart;

    public Guid(long hiPart, long lowPart) {
        mHiPart = hiPart;
        mLowPart = lowPart;
    }

    /**
     * Needs exactly two parts, high at index 0 and low at index 1; any other length throws
     * IllegalArgumentException, and a null array throws NullPointerException when its length is
     * read.
     */
    public Guid(long[] parts) {
        if (parts.length != 2) {
            byte key = encodedBytes[8];
            throw new IllegalArgumentException(decodeString(key, key, key).intern());
        }

        mHiPart = parts[HI_PART_INDEX];
        mLowPart = parts[LOW_PART_INDEX];
    }

    public long getHiPart() {
        return mHiPart;
    }

    public long getLowPart() {
        return mLowPart;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Guid) {
            Guid that = (Guid) o;
            return this.mHiPart == that.mHiPart && this.mLowPart == that.mLowPart;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 23 and folds in the Long hash of the high part and then of the low part, so
        // equal Guids hash alike.
        int result = 23;

        int hiPartHash = Long.valueOf(mHiPart).hashCode();
        int lowPartHash = Long.valueOf(mLowPart).hashCode();

        result = HashUtils.combine(result, hiPartHash);
        result = HashUtils.combine(result, lowPartHash);

        return result;
    }

    @Override
    public String toString() {
        // The high part prints without leading zeros and the low part zero-padded to 16 digits,
        // both as unsigned hex: high 1 and low 255 give "1" then "00000000000000ff".
        return Long.toHexString(mHiPart) + String.format("%016x", mLowPart);
    }

    @Override
    public int compareTo(Guid another) {
        // Compares signed values, so a Guid with a negative high part sorts before one with a
        // positive high part, even though its hex text looks larger.
        if (this.mHiPart > another.mHiPart) {
            return 1;
        }
        else if (this.mHiPart < another.mHiPart) {
            return -1;
        }
        else if (this.mLowPart > another.mLowPart) {
            return 1;
        }
        else if (this.mLowPart < another.mLowPart) {
            return -1;
        }
        else {
            return 0;
        }
    }

    /**
     * True only when both parts are zero.
     */
    public boolean isNil() {
        return ((mHiPart == 0) && (mLowPart == 0));
    }

    // Decodes an obfuscated string stored in encodedBytes
    private static String decodeString(int valueSeed, int lengthSeed, int indexSeed) {
        int index = 4 - indexSeed * 3;
        int length = lengthSeed * 2 + 21;
        byte[] source = encodedBytes;
        int value = 73 - valueSeed * 3;
        int position = -1;
        byte[] result = new byte[length];
        int last = length - 1;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + value;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

}
