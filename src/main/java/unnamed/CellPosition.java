/*
 * Maps a cell's bucket and value onto a row number and checks row numbers against the bucket.
 */
package unnamed;

public final class CellPosition {

    /**
     * Stays -1 until updateRowNumber runs, and isValidRowNumber rejects -1.
     */
    public int rowNumber = -1;

    public final int start;

    public final int end;

    public final int bucket;

    public final int value;

    public CellPosition(int i, int i2, int i3, int i4) {
        this.start = i;
        this.end = i2;
        this.bucket = i3;
        this.value = i4;
    }

    @Override
    public final String toString() {
        return this.rowNumber + "|" + this.value;
    }

    // A row number fits when its position within a group of three matches the bucket.
    public final boolean isValidRowNumber(int i) {
        if (i == -1) {
            return false;
        }
        // Only buckets 0, 3 and 6 can ever match; for example, i = 4 gives (4 % 3) * 3 = 3.
        return (i % 3) * 3 == this.bucket;
    }

    /**
     * With value 65 and bucket 7, the row is (65 / 30) * 3 + 7 / 3 = 6 + 2 = 8, using integer
     * division throughout.
     */
    public final void updateRowNumber() {
        int i = (this.value / 30) * 3;
        this.rowNumber = (this.bucket / 3) + i;
    }
}
