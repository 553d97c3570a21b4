/*
 * Turns a decimal number held as digits into text, written plainly or with a power-of-ten suffix.
 * digitValues holds indexes into DecimalFormatInfo.digits, magnitude counts the digits in use, and
 * the point sits magnitude + exponent digits from the left. Each renderer sizes a char buffer
 * exactly with computeLength, fills it through appendIntegerDigits then appendPaddedDigits, and
 * drops the buffer once the String is made.
 */
package unnamed;

public final class NumberStringBuilder {

    public char[] buffer;

    public final boolean alwaysShowDecimal;

    public int length;

    public final int[] digitValues;

    public int magnitude;

    public int exponent;

    public NumberStringBuilder(int[] iArr, int i, int i2, boolean z) {
        this.alwaysShowDecimal = z;
        this.digitValues = iArr;
        this.magnitude = i;
        this.exponent = i2;
    }

    /**
     * Characters needed for point position i. Below 1: a zero, the separator and |i| zeros, so
     * [1,2,3] at -1 needs 1 + 2 + 3 = 6, as in 0.0123. Inside the digits: one separator. At or
     * past them: i - magnitude zeros, plus separator and zero when hasSuffix. The optional leading
     * character adds one.
     */
    public final int computeLength(int i, DecimalFormatInfo decimalFormatInfo) {
        int i1 = this.magnitude;
        int i2 = i1;
        if (this.alwaysShowDecimal && (decimalFormatInfo.showSign || this.digitValues[0] != 0)) {
            i2++;
        }
        return i < 1 ? Math.abs(i) + 2 + i2 : i >= i1 ? decimalFormatInfo.hasSuffix ? (i - i1) + i2 + 2 : (i - i1) + i2 : i2 + 1;
    }

    /**
     * A 5 rounds up unless it is the last digit and the one before is even, so [2,5] at index 1
     * stays and [3,5] rounds up.
     */
    public final boolean shouldRoundUp(int i) {
        int[] iArr = this.digitValues;
        int i2 = iArr[i];
        if (i2 <= 5) {
            if (i2 < 5) {
                return false;
            }
            if (i >= this.magnitude - 1 && iArr[i - 1] % 2 == 0) {
                return false;
            }
        }
        return true;
    }

    public final String toPlainString(DecimalFormatInfo decimalFormatInfo) {
        int magnitude = this.magnitude + this.exponent;
        int leadingZeros = magnitude < 1 ? Math.abs(magnitude) : 0;
        int iComputeLength = computeLength(magnitude, decimalFormatInfo);
        this.buffer = new char[iComputeLength];
        this.length = 0;
        appendPaddedDigits(leadingZeros, appendIntegerDigits(magnitude, decimalFormatInfo), decimalFormatInfo);
        String str = new String(this.buffer);
        this.buffer = null;
        return str;
    }

    public final String formatWithSuffix(int i, DecimalFormatInfo decimalFormatInfo) {
        boolean z;
        char[] cArr = decimalFormatInfo.exponentSeparator;
        // Exponent left after placing i digits before the point: [1,2,3] with exponent 2 and i = 1
        // leaves 4, giving 1, separator, 23, the exponentSeparator chars and 4; a negative
        // exponent needs one more slot for its mark.
        int i2 = (this.magnitude + this.exponent) - i;
        int iLog10 = Math.abs(i2);
        if (i2 == 0) {
            z = false;
        } else {
            z = true;
        }
        boolean z2 = i2 < 0;
        int iComputeLength = computeLength(i, decimalFormatInfo);
        if (z) {
            int iFloor = iLog10 > 0 ? ((int) Math.floor(Math.log10(iLog10))) + 1 : 1;
            iComputeLength += cArr.length + iFloor;
            if (z2) {
                iComputeLength++;
            }
        }
        this.buffer = new char[iComputeLength];
        this.length = 0;
        appendPaddedDigits(0, appendIntegerDigits(i, decimalFormatInfo), decimalFormatInfo);
        if (z) {
            for (char c : cArr) {
                appendChar(c);
            }
            if (z2) {
                appendChar(decimalFormatInfo.decimalSeparator);
            }
            char[] cArr2 = decimalFormatInfo.digits;
            // Exponent digits fill the buffer from its end back to the current length, relying on
            // the size computed above to fit them exactly.
            for (int i3 = iComputeLength - 1; i3 >= this.length; i3--) {
                this.buffer[i3] = cArr2[iLog10 % 10];
                iLog10 /= 10;
            }
            this.length = iComputeLength;
        }
        String str = new String(this.buffer);
        this.buffer = null;
        return str;
    }

    /**
     * Drops trailing zeros within the first i digits, always keeping the first, and raises
     * exponent by the old count minus the new so the point stays put: [1,2,0,0] with i = 4 keeps 2
     * digits and exponent grows by 2.
     */
    public final void trimTrailingZeros(int i) {
        int i2 = i;
        while (true) {
            int i3 = i2 - 1;
            if (i3 > 0 && this.digitValues[i3] == 0) {
                i2--;
            } else {
                this.exponent += this.magnitude - i2;
                this.magnitude = i2;
                return;
            }
        }
    }

    public final void appendChar(char c) {
        char[] cArr = this.buffer;
        int i = this.length;
        this.length = i + 1;
        cArr[i] = c;
    }

    /**
     * Writes separator, i leading zeros and the digits from i2 on when any remain; with none left
     * only hasSuffix adds separator and a zero.
     */
    public final void appendPaddedDigits(int i, int i2, DecimalFormatInfo decimalFormatInfo) {
        char[] cArr = decimalFormatInfo.digits;
        char c = decimalFormatInfo.separator;
        char c2 = cArr[0];
        if (i2 < this.magnitude) {
            appendChar(c);
            for (int i3 = 0; i3 < i; i3++) {
                appendChar(c2);
            }
            while (i2 < this.magnitude) {
                appendChar(cArr[this.digitValues[i2]]);
                i2++;
            }
            return;
        }
        if (decimalFormatInfo.hasSuffix) {
            appendChar(c);
            appendChar(c2);
        }
    }

    /**
     * Writes min(i, magnitude) digits then zeros up to i, or a single zero when i is 0 or less,
     * returning the digits used so appendPaddedDigits resumes there.
     */
    public final int appendIntegerDigits(int i, DecimalFormatInfo decimalFormatInfo) {
        if (this.alwaysShowDecimal && (decimalFormatInfo.showSign || this.digitValues[0] != 0)) {
            appendChar(decimalFormatInfo.decimalSeparator);
        }
        char[] cArr = decimalFormatInfo.digits;
        char c = cArr[0];
        int iMax = Math.max(0, Math.min(i, this.magnitude));
        if (iMax <= 0) {
            appendChar(c);
        } else {
            int i2 = 0;
            for (; i2 < iMax; i2++) {
                appendChar(cArr[this.digitValues[i2]]);
            }
            for (; i2 < i; i2++) {
                appendChar(c);
            }
        }
        return iMax;
    }
}
