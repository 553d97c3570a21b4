/*
 * A 128-bit identifier kept as two signed longs, high and low, ordered by comparing the high part
 * first and then the low. It converts to and from 16 little-endian bytes. It also parses a
 * 32-digit hex string, with or without hyphens, whose bytes are laid out the same way.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.db.api.BaseEntityId;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@NotObfuscated
public class Guid extends BaseEntityId implements Comparable<Guid>, Serializable {
    public static final int HI_PART_INDEX = 0;
    public static final int LOW_PART_INDEX = 1;
    /**
     * Hex digits once hyphens are removed, two for each of the 16 bytes.
     */
    private static final int GUID_LENGTH = 32;
    private static final long serialVersionUID = 1L;

    @NotObfuscated
    private long mHiPart;
    @NotObfuscated
    private long mLowPart;

    @NotObfuscated
    public Guid(long[] uuid) {
        // A null array throws NullPointerException here; any length other than 2 is rejected.
        if (uuid.length != 2) {
            throw new IllegalArgumentException("Incorrect uuid length");
        }

        mHiPart = uuid[HI_PART_INDEX];
        mLowPart = uuid[LOW_PART_INDEX];
    }

    @NotObfuscated
    public Guid(long hiPart, long lowPart) {
        mHiPart = hiPart;
        mLowPart = lowPart;
    }

    /** The 16 bytes that fromByteArray reads back: the high part, then the low part, little-endian. */
    public byte[] toByteArray() {
        return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(getHiPart()).putLong(getLowPart()).array();
    }

    public static Guid fromByteArray(byte[] idBytes) {
        // Only the first 16 bytes are read; a shorter array throws BufferUnderflowException and
        // extra bytes are ignored.
        ByteBuffer dbb = ByteBuffer.wrap(idBytes);
        dbb.order(ByteOrder.LITTLE_ENDIAN);
        long hiPart = dbb.getLong();
        long lowPart = dbb.getLong();
        return new Guid(hiPart, lowPart);
    }

    public static Guid fromHexString(String id) {
        String clean = id.replace("-", "");
        if (clean.length() != GUID_LENGTH) {
            throw new IllegalArgumentException("Incorrect uuid:" + id);
        }

        StringBuilder sb = new StringBuilder(GUID_LENGTH);

        // change uuid to Big-Endian by reversing the order of its bytes
        for (int i = GUID_LENGTH - 2; i >= 0; i -= 2) {
            sb.append(clean.substring(i, i + 2));
        }

        // Each part ends up reading its bytes little-endian: "01000000000000000200000000000000"
        // gives hiPart 1 and lowPart 2, matching fromByteArray on the same bytes. Unsigned parsing
        // accepts parts whose top bit is set; a non-hex digit throws NumberFormatException.
        long hiPart = Long.parseUnsignedLong(sb.substring(GUID_LENGTH/2, GUID_LENGTH), 16);
        long lowPart = Long.parseUnsignedLong(sb.substring(0, GUID_LENGTH/2), 16);

        return new Guid(hiPart, lowPart);
    }

    @Override
    public long getHiPart() {
        return mHiPart;
    }

    @Override
    public long getLowPart() {
        return mLowPart;
    }

    /**
     * True only when both parts are zero (the guid of no group).
     */
    public boolean isNil() {
        return mHiPart == 0 && mLowPart == 0;
    }

    @Override
    public int compareTo(Guid other) {
        // Parts compare as signed longs, so a part with its top bit set sorts below one without.
        if (this.mHiPart > other.mHiPart) {
            return 1;
        }
        if (this.mHiPart < other.mHiPart) {
            return -1;
        }
        if (this.mLowPart > other.mLowPart) {
            return 1;
        }
        if (this.mLowPart < other.mLowPart) {
            return -1;
        }

        return 0;
    }
}
