/*
 * Turns an 84-bit information field into a bracketed application-identifier string. Two base-class
 * helpers append the leading fields. Then 16 bits read from position 68 are unpacked as a date;
 * unless they hold the no-date marker, they are appended after dateAi as six zero-padded digits.
 * appendValue and getRemainingValue split a combined value at 100000 for the base class.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class AiDateDecoder extends AbstractExpandedDecoder2 {
    public final String dateAi;
    public final String prefix;

    public AiDateDecoder(String prefix, BitArray bitArray, String dateAi) {
        super(bitArray);
        this.dateAi = dateAi;
        this.prefix = prefix;
    }

    @Override
    public final String parseInformation() throws NotFoundException {
        // Any other length is rejected, so the fixed offsets below always fall inside the field.
        if (getInformation().getSize() != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendField(8, sb);
        appendFixedDigits(sb, 48, 20);
        // Date packed as (year * 12 + month - 1) * 32 + day; 38400 means no date is present
        int encodedDate = com.google.zxing.oned.rss.expanded.decoders.ufb1d.יּ(getGeneralDecoder().難經本義, 68, 16);
        if (encodedDate != 38400) {
            sb.append('(');
            sb.append(this.dateAi);
            sb.append(')');
            // Example: 12345 gives day 25, then 385 months, so month 385 % 12 + 1 = 2 and year 32,
            // printed as 320225.
            int day = encodedDate % 32;
            int monthsAndYears = encodedDate / 32;
            int month = (monthsAndYears % 12) + 1;
            int year = monthsAndYears / 12;
            // Only single-digit parts get a leading zero, which keeps each part at least two
            // characters wide.
            if (year / 10 == 0) {
                sb.append('0');
            }
            sb.append(year);
            if (month / 10 == 0) {
                sb.append('0');
            }
            sb.append(month);
            if (day / 10 == 0) {
                sb.append('0');
            }
            sb.append(day);
            return sb.toString();
        }
        return sb.toString();
    }

    @Override
    public final void appendValue(int i, StringBuilder sb) {
        sb.append('(');
        sb.append(this.prefix);
        // For 123456 this appends the prefix followed by 1, and getRemainingValue keeps 23456.
        sb.append(i / 100000);
        sb.append(')');
    }

    @Override
    public final int getRemainingValue(int i) {
        return i % 100000;
    }
}
