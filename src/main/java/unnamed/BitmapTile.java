/*
 * Holds a bitmap at a grid column and row with its bounds and flip flag; every field but alpha is
 * final.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class BitmapTile {
    public final Bitmap bitmap;
    public final int row;
    public final int column;
    public final RectF bounds;
    public final boolean flipped;
    public int alpha;

    public BitmapTile(int column, int row, Bitmap bitmap, RectF bounds, boolean flipped, int alpha) {
        this.column = column;
        this.row = row;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.flipped = flipped;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares row, column and the four bounds edges only; bitmap, flipped and alpha
        // are ignored, and both bounds must be non-null.
        if (!(obj instanceof BitmapTile)) return false;
        BitmapTile rt = (BitmapTile) obj;
        return (rt.row == row && rt.column == column
                && rt.bounds.left == bounds.left && rt.bounds.right == bounds.right
                && rt.bounds.top == bounds.top && rt.bounds.bottom == bounds.bottom);
    }

    @Override
    public int hashCode() {
        // Uses only row and column, which equal tiles always share; row 2, column 3 hashes to
        // 31*2+3 = 65.
        return 31 * row + column;
    }
}
