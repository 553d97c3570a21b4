/*
 * Value holder for a list scroll target: an item position, a top offset and two flags, with
 * field-by-field equality, hashing, a text form and a masked copy helper.
 */
package unnamed;

public final class ScrollInfo {
    public final int itemPosition;
    public final int itemTopOffset;
    public final boolean isAbsolute;
    public final boolean needToScroll;

    public ScrollInfo(int itemPosition, int itemTopOffset, boolean isAbsolute, boolean needToScroll) {
        super();
        this.itemPosition = itemPosition;
        this.itemTopOffset = itemTopOffset;
        this.isAbsolute = isAbsolute;
        this.needToScroll = needToScroll;
    }

    // Bits of mask select defaults: 1 itemPosition, 2 itemTopOffset, 4 isAbsolute, 8 needToScroll.
    public ScrollInfo(int itemPosition, int itemTopOffset, int mask) {
        // Example: mask 2 with (5, 40) gives position 5, offset Integer.MIN_VALUE (0x80000000),
        // isAbsolute true and needToScroll true; bits 4 and 8 turn their flags false, not true.
        this(((mask & 1) == 0 ? itemPosition : 0), ((mask & 2) == 0 ? itemTopOffset : 0x80000000), (mask & 4) == 0, (mask & 8) == 0);
    }

    public static ScrollInfo copy$default(ScrollInfo scrollInfo, int itemPosition, int mask) {
        // Only bits 1 and 8 are read: bit 1 keeps the old position, else the given one is used;
        // needToScroll becomes true unless bit 8 keeps the old value. E.g. mask 0 with position 3
        // gives position 3 and needToScroll true; offset and isAbsolute are always copied.
        return new ScrollInfo(((mask & 1) == 0 ? itemPosition : scrollInfo.itemPosition), scrollInfo.itemTopOffset, scrollInfo.isAbsolute, ((mask & 8) == 0 ? true : scrollInfo.needToScroll));
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ScrollInfo)) {
            return false;
        }
        if(this.itemPosition != ((ScrollInfo)object).itemPosition) {
            return false;
        }
        if(this.itemTopOffset != ((ScrollInfo)object).itemTopOffset) {
            return false;
        }
        if(this.isAbsolute != ((ScrollInfo)object).isAbsolute) {
            return false;
        }
        return this.needToScroll == ((ScrollInfo)object).needToScroll;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 0x4CF (1231) for true and 0x4D5 (1237) for false, as Boolean.hashCode
        // does, folded with multiplier 31; int overflow simply wraps.
        return (((this.itemPosition * 0x1F + this.itemTopOffset) * 0x1F + (this.isAbsolute ? 0x4CF : 0x4D5)) * 0x1F + (this.needToScroll ? 0x4CF : 0x4D5));
    }

    @Override
    public String toString() {
        return "ScrollInfo(itemPosition=" + this.itemPosition + ", itemTopOffset=" + this.itemTopOffset + ", isAbsolute=" + this.isAbsolute + ", needToScroll=" + this.needToScroll + ")";
    }
}
