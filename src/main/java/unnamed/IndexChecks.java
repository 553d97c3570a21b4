/*
 * Bounds check that throws IndexOutOfBoundsException when a toIndex exceeds a size.
 */
package unnamed;

public class IndexChecks {
    public IndexChecks() {
    }

    public static final void checkToIndex(int i, int i2) {
        // Equal values pass: (4, 4) is fine, while (5, 4) throws.
        if (i > i2) {
            throw new IndexOutOfBoundsException(TextAndPathHelpers.concatMixedFive(i, "toIndex (", i2, ") is greater than size (", ")."));
        }
    }

    public IndexChecks(int i) {
    }
}
