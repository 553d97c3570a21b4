/*
 * Holds a 128-bit identifier as two signed longs, high and low. It supports value equality,
 * ordering by the high part then the low part, and a hex string form. The array constructor reads
 * index 0 as the high part and index 1 as the low part.
 */
package com.dorrarex.kpm.dao.interfaces.entries;

import java.io.Serializable;

import unnamed.HashCodes;

/**
 * Wrapper for GUID.
 */
public class Guid implements Serializable, Comparable<Guid> {
    public static final int LOW_PART_INDEX = 1;
    public static final int HI_PART_INDEX = 0;

    private static final long serialVersionUID = 1L;

    private long mHiPart;
    private long mLowPart;

    public Guid(long hiPart, long lowPart) {
        mHiPart = hiPart;
        mLowPart = lowPart;
    }

    /**
     * The array must have exactly two elements; a null array fails with NullPointerException when
     * its length is read.
     */
    public Guid(long[] uuid) {
        if (uuid.length != 2)
            throw new IllegalArgumentException("Incorrect uuid length");
        mHiPart = uuid[HI_PART_INDEX];
        mLowPart = uuid[LOW_PART_INDEX];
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
            Guid guid = (Guid) o;
            return mHiPart == guid.mHiPart && mLowPart == guid.mLowPart;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each Long hash folds that part's upper and lower 32 bits into one int before it is
        // combined into the result, which starts at 23.
        int result = 23;
        result = HashCodes.combine(result, Long.valueOf(mHiPart).hashCode());
        result = HashCodes.combine(result, Long.valueOf(mLowPart).hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Only the low part is zero-padded to 16 digits, so hi=1, low=255 gives "1" then
        // "00000000000000ff", 17 characters.
        return Long.toHexString(mHiPart) + String.format("%016x", mLowPart);
    }

    @Override
    public int compareTo(Guid guid) {
        // The comparison is signed, so a part of -1 (all bits set) sorts before 0.
        if (mHiPart > guid.mHiPart) {
            return 1;
        } else if (mHiPart < guid.mHiPart) {
            return -1;
        } else {
            if (mLowPart > guid.mLowPart) {
                return 1;
            } else if (mLowPart < guid.mLowPart) {
                return -1;
            }
            return 0;
        }
    }

    public boolean isNil() {
        return mHiPart == 0 && mLowPart == 0;
    }
}
