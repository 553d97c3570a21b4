/*
 * Mutable holder for an item's rectangle, offsets, index range, count and visibility flag.
 */
package unnamed;

import android.graphics.RectF;

public final class ItemBounds {
    public float offsetY;
    public RectF bounds;
    public int startIndex;
    public int endIndex;
    public boolean visible;
    public float offsetX;
    public int count;
}
