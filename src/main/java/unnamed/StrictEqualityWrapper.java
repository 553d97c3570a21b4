/*
 * Counts as equal only to other StrictEqualityWrapper instances, and then defers to the inherited
 * equality check.
 */
package unnamed;

public final class StrictEqualityWrapper extends EqualityWrapper {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StrictEqualityWrapper ? super.equals(obj) : false;
    }
}
