/*
 * NodeHeap subclass carrying one mutable timestamp, which is zero until set.
 */
package unnamed;

public final class TimestampHolder extends NodeHeap {
    public long timestamp;
}
