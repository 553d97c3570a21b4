package unnamed;

/**
 * Listens for KSN discovery segment changes (KsnDiscoverySegmentChangedWrapper keeps the set).
 */
public interface SegmentInfoChangedListener {
    /** Either info is null when native code reported no region for it. */
    void onSegmentInfoChanged(SegmentInfo segmentInfo1, SegmentInfo segmentInfo2);
}
