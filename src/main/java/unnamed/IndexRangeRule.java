/*
 * Picks plain or suffixed output for a number by whether scale plus exponent minus one lies
 * between -3 and 6 inclusive.
 */
package unnamed;

public final class IndexRangeRule extends NumberModifier {

    /**
     * The maximum index.
     */
    public final int maxIndex;
    /**
     * The minimum index.
     */
    public final int minIndex;

    /**
     * @param params The parameters associated with this modifier.
     */
    public IndexRangeRule(final ModifierParams params) {
        super(params);
        this.maxIndex = 6;
        this.minIndex = -3;
    }

    @Override
    public final String apply(final NumberStringBuilder output) {
        // Scale 3 with exponent 0 gives 2, so the plain string is returned; scale 10 gives 9,
        // above maxIndex, so formatWithSuffix(1, this) is used.
        int magnitude = output.scale + output.exponent - 1;
        if (magnitude <= maxIndex && magnitude >= minIndex) {
            return output.toPlainString(this);
        } else {
            return output.formatWithSuffix(1, this);
        }
    }
}
