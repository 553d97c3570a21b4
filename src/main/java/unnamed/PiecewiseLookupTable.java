/*
 * Holds parallel arrays of float keys, which must be ascending for the binary search, and int
 * values. interpolateAll resamples them at new positions: an exact key match gives its value
 * directly, and positions outside the key range take the first or last value. Positions in between
 * blend the two neighbouring values with CommonUtils3.interpolateColor. The arrays are stored by
 * reference, and equals and hashCode compare their contents.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseLookupTable {

    public final float[] keys;
    public final int[] values;

    public PiecewiseLookupTable(final float[] keys, final int[] values) {
        this.keys = keys;
        this.values = values;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null) {
                if (PiecewiseLookupTable.class == o.getClass()) {
                    if (Arrays.equals(this.keys, ((PiecewiseLookupTable) o).keys)) {
                        if (Arrays.equals(this.values, ((PiecewiseLookupTable) o).values)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.keys) * 31 + Arrays.hashCode(this.values);
    }

    public final void copyFrom(final PiecewiseLookupTable piecewiseLookupTable) {
        // Copies as many entries as the source has values, so this table's arrays must be at least
        // that long; any entries past that count keep their old values.
        for (int i = 0; i < piecewiseLookupTable.values.length; ++i) {
            this.keys[i] = piecewiseLookupTable.keys[i];
            this.values[i] = piecewiseLookupTable.values[i];
        }
    }

    public final PiecewiseLookupTable interpolateAll(final float[] positions) {
        final int[] result = new int[positions.length];
        for (int i = 0; i < positions.length; ++i) {
            final float position = positions[i];
            final int binarySearch = Arrays.binarySearch(this.keys, position);
            int value;
            if (binarySearch >= 0) {
                value = this.values[binarySearch];
            } else {
                // binarySearch returns -(insertion point) - 1 on a miss. For example, keys {0, 1}
                // and position 2 give -3 and insertion 2, which equals the length, so the last
                // value is taken.
                final int insertion = -(binarySearch + 1);
                if (insertion == 0) {
                    value = this.values[0];
                } else if (insertion == this.values.length) {
                    value = this.values[this.values.length - 1];
                } else {
                    final float start = this.keys[insertion - 1];
                    // Example: keys {0, 0.5, 1} and position 0.75 give insertion 2 and start 0.5,
                    // so the fraction is (0.75 - 0.5) / (1 - 0.5) = 0.5, halfway between values[1]
                    // and values[2].
                    value = CommonUtils3.interpolateColor((position - start) / (this.keys[insertion] - start), this.values[insertion - 1], this.values[insertion]);
                }
            }
            result[i] = value;
        }
        return new PiecewiseLookupTable(positions, result);
    }

}
