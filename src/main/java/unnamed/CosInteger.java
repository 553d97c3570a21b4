/*
 * An immutable integer value that writes itself as decimal text. valueOf shares one instance per
 * number from -100 to 256 and creates a new object for any other number. Equality and hashing
 * depend only on the numeric value.
 */
package unnamed;

import java.io.IOException;

public final class CosInteger extends BoxElement {
    /**
     * There are 0x165 = 357 slots for -100 through 256, and number n lives at index n + 100, so
     * -100 maps to 0 and 256 to 356.
     */
    public static final CosInteger[] CACHE = new CosInteger[0x165];

    public static final CosInteger ZERO = valueOf(0);

    static {
        // pre-fill the cache for 1 and 2
        valueOf(1);
        valueOf(2);
    }

    public static final CosInteger THREE = valueOf(3);
    /**
     * These are built with the constructor rather than valueOf, so they are not in the cache and
     * have cached set to false.
     */
    public static final CosInteger MAX = new CosInteger(Long.MAX_VALUE, false);
    public static final CosInteger MIN = new CosInteger(Long.MIN_VALUE, false);

    public final long value;
    public final boolean cached;

    public CosInteger(long number, boolean cached) {
        value = number;
        this.cached = cached;
    }

    /**
     * A slot is filled on its first request, so later calls for the same in-range number return
     * that same object; 257, for example, gets a new instance on every call.
     */
    public static CosInteger valueOf(long number) {
        if (-100 <= number && number <= 256) {
            int index = ((int) number) + 100;

            if (CACHE[index] == null) {
                CACHE[index] = new CosInteger(number, true);
            }

            return CACHE[index];
        } else {
            return new CosInteger(number, true);
        }
    }

    @Override
    public boolean equals(Object object) {
        // Only the numeric value is compared, so a cached instance and an uncached one holding the
        // same number are equal.
        return object instanceof CosInteger && ((CosInteger) object).value == value;
    }

    @Override
    public int hashCode() {
        // The high half, shifted arithmetically, is XORed into the low bits before truncating to
        // int; for example, 1L << 32 hashes to 1.
        return (int) (value ^ value >> 32);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("COSInt{");
        return TextAndPathHelpers.appendLongAndString(value, "}", builder);
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public int intValue() {
        // The cast keeps only the low 32 bits, so a value outside int range wraps around.
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public Object writeTo(CosWriter output) throws IOException {
        // Writes the decimal digits, with a leading minus for a negative value, as one ISO-8859-1
        // byte each; -7, for example, becomes the two bytes '-' and '7'.
        byte[] bytes = String.valueOf(value).getBytes("ISO-8859-1");
        output.output.write(bytes);
        return null;
    }
}
