/*
 * Tests chars against a fixed set kept in an open-addressed hash table where 0 marks an empty
 * slot, so NUL has its own flag; a 64-bit mask rejects most misses before probing.
 */
package unnamed;

import java.util.BitSet;

public final class CharHashSetMatcher extends NamedString {
    public final char[] table;
    public final long bitmask;
    public final boolean matchesNul;

    public CharHashSetMatcher(char[] cArr, long j, boolean z, String str) {
        super(str);
        this.table = cArr;
        this.bitmask = j;
        this.matchesNul = z;
    }

    @Override
    public final boolean matches(char c) {
        if (c == 0) {
            return this.matchesNul;
        }
        // A long shift uses only the low six bits of c, so a clear bit proves absence while a set
        // bit only permits it.
        if (((this.bitmask >> c) & 1L) == 0) {
            return false;
        }
        // Masking by length - 1 wraps indices only if the table length is a power of two, e.g. 16
        // gives mask 15.
        int length = this.table.length - 1;
        // open-addressing probe starting at the hashed slot
        int start = (Integer.rotateLeft(c * (-862048943), 15) * 461845907) & length;
        int i = start;
        while (true) {
            char cCharAt = this.table[i];
            if (cCharAt == 0) {
                return false;
            }
            if (cCharAt == c) {
                return true;
            }
            i = (i + 1) & length;
            if (i == start) {
                return false;
            }
        }
    }

    @Override
    public final void setBits(BitSet bitSet) {
        if (this.matchesNul) {
            bitSet.set(0);
        }
        for (char c : this.table) {
            if (c != 0) {
                bitSet.set(c);
            }
        }
    }
}
