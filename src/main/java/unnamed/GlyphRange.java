/*
 * Immutable holder for a start and end offset, a length and a short flags value.
 */
package unnamed;

public final class GlyphRange {
    public final int endOffset;
    public final short flags;
    public final int length;
    public final int startOffset;

    public GlyphRange(int start, int end, short flags, int length) {
        this.startOffset = start;
        this.endOffset = end;
        this.flags = flags;
        this.length = length;
    }
}
