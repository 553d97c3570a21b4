/*
 * Holds a number as a BigDecimal plus the text that writeTo emits for it. The constructor and
 * normalize both derive valueAsString from value through trimTrailingZeros, while equals and
 * hashCode compare only the float bits of value.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public final class COSFloat extends BoxElement {

    /**
     * Both fields are public and mutable: writeTo prints valueAsString but the getters and
     * equality read value, so whoever assigns one must update the other.
     */
    public BigDecimal value;
    public String valueAsString;

    public COSFloat(float f) {
        // Going through String.valueOf keeps the float's short decimal form, so 0.1f yields 0.1
        // rather than its long binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        this.value = bigDecimal;
        this.valueAsString = trimTrailingZeros(bigDecimal.toPlainString());
    }

    public static String trimTrailingZeros(String str) {
        // Text without a '.' (char 46), such as 100, or already ending in .0, such as 1.0, comes
        // back unchanged; otherwise trimEnds is applied until the text no longer ends in 0 or ends
        // in .0.
        if (str.indexOf(46) > -1 && !str.endsWith(".0")) {
            while (str.endsWith("0") && !str.endsWith(".0")) {
                str = PathBuilderHelpers.trimEnds(1, 0, str);
            }
        }
        return str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof COSFloat)) {
            return false;
        }
        COSFloat other = (COSFloat) obj;
        // 1.5 and 1.50 differ in scale but give the same float, so they are equal and share a
        // hash.
        return Float.floatToIntBits(other.value.floatValue()) == Float.floatToIntBits(this.value.floatValue());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToIntBits(this.value.floatValue());
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextAndPathHelpers.appendTwoStrings(new StringBuilder("COSFloat{"), this.valueAsString, "}");
    }

    @Override
    public final float floatValue() {
        return this.value.floatValue();
    }

    @Override
    public final int intValue() {
        return this.value.intValue();
    }

    @Override
    public final long longValue() {
        return this.value.longValue();
    }

    // Clamps values that overflowed to infinity and replaces values that underflowed to zero.
    public final void normalize() {
        boolean z;
        float floatValue = this.value.floatValue();
        double doubleValue = this.value.doubleValue();
        if (floatValue == Float.NEGATIVE_INFINITY || floatValue == Float.POSITIVE_INFINITY) {
            // Example: 1E39 gives a float of +Infinity and a double above Float.MAX_VALUE, so it
            // becomes Float.MAX_VALUE; -1E39 becomes its negative.
            if (Math.abs(doubleValue) > 3.4028234663852886E38d) {
                floatValue = (floatValue == Float.POSITIVE_INFINITY ? 1 : -1) * Float.MAX_VALUE;
                z = true;
            } else {
                z = false;
            }
        } else {
            // 1E-50 rounds to 0.0f though its double is non-zero and below Float.MIN_NORMAL, so
            // value is rebuilt from 0.0f; an exact zero is left alone.
            if (floatValue == 0.0f && doubleValue != 0.0d && Math.abs(doubleValue) < 1.1754943508222875E-38d) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            this.value = BigDecimal.valueOf(floatValue);
            this.valueAsString = trimTrailingZeros(this.value.toPlainString());
        }
    }

    @Override
    public final Object writeTo(CosWriter cosWriter) throws IOException {
        cosWriter.output.write(this.valueAsString.getBytes("ISO-8859-1"));
        return null;
    }

    /**
     * Leaves both fields null; they must be set before any other method is used.
     */
    public COSFloat() {
    }
}
