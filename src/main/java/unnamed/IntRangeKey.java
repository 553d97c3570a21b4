/*
 * An immutable pair of start and end ints; the constructor does not check their order.
 */
package unnamed;

public final class IntRangeKey implements RangeDescriptor {
    public final int start;
    public final int end;

    public IntRangeKey(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
