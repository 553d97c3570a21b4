/*
 * Bit segment that appends the low bitCount bits of value to a BitArray and prints them as a
 * zero-padded binary string.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class NumericSegment extends AbstractSegment {
    public final short bitCount;
    public final short value;

    public NumericSegment(AbstractSegment previousSegment, int value, int bitCount) {
        super(previousSegment);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override // unnamed.AbstractSegment
    public final void appendTo(BitArray bitArray, byte[] bArr) {
        bitArray.appendBits(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        int highBit = 1 << this.bitCount;
        // Setting the bit just above the field keeps the leading zeros, and substring(1) then
        // drops that bit. For bitCount 4 and value 5: 15 & 5 | 16 = 21, binary 10101, printed
        // <0101>.
        return '<' + (Integer.toBinaryString((highBit - 1) & this.value | highBit) + "").substring(1) + '>';
    }
}
