/*
 * Format part that compares equal on base year and sign flag; the base year is always 2000.
 */
package unnamed;

public final class YearOffsetFormatPart extends kotlinx.datetime.internal.format.u141f {
    public final int baseYear;
    public final boolean signed;

    public YearOffsetFormatPart(boolean signed) {
        super(kotlinx.datetime.format.u96e3u7d93u672cu7fa9.難經本義);
        this.signed = signed;
        this.baseYear = 2000;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof YearOffsetFormatPart) && this.baseYear == ((YearOffsetFormatPart) obj).baseYear && this.signed == ((YearOffsetFormatPart) obj).signed;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 or 1237 for the flag, as Boolean.hashCode does. With base year 2000 this gives
        // 63231 when signed and 63237 when not.
        return (this.baseYear * 31) + (this.signed ? 1231 : 1237);
    }
}
