/*
 * Writes the AI 01 element: "(01)", a fixed 9, twelve digits read from the bit stream at offset i,
 * then a mod-10 check digit over those thirteen digits.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

public abstract class Gtin01Decoder extends AbstractExpandedDecoder {
    public Gtin01Decoder(BitArray bitArray) {
        super(bitArray);
    }

    public final void appendAi01(int i, StringBuilder sb) {
        sb.append("(01)");
        // Index of the '9', where the check-digit sum begins.
        int length = sb.length();
        sb.append('9');
        appendDigitsWithCheckDigit(sb, i, length);
    }

    public final void appendDigitsWithCheckDigit(StringBuilder sb, int i, int i2) {
        int i3 = 0;
        // four 10-bit groups, each written as three zero-padded digits
        for (int i4 = 0; i4 < 4; i4++) {
            // Group k starts at bit i + 10k; for i = 8 the groups start at bits 8, 18, 28 and 38.
            int value = com.google.zxing.oned.rss.expanded.decoders.ufb1d.יּ(getGeneralDecoder().難經本義, (i4 * 10) + i, 10);
            if (value / 100 == 0) {
                sb.append('0');
            }
            if (value / 10 == 0) {
                sb.append('0');
            }
            sb.append(value);
        }
        // check digit over the 13 digits: weight 3 on even positions, 1 on odd
        for (int i5 = 0; i5 < 13; i5++) {
            int charAt = sb.charAt(i5 + i2) - '0';
            if ((i5 & 1) == 0) {
                charAt *= 3;
            }
            i3 += charAt;
        }
        // A sum of 47 gives 10 - 7 = 3; a sum of 50 gives 10, which is written as 0.
        int i6 = 10 - (i3 % 10);
        sb.append(i6 != 10 ? i6 : 0);
    }
}
