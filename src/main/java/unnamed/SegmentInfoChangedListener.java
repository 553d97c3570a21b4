package unnamed;

/**
 * Listens for KSN discovery segment changes (KsnDiscoverySegmentChangedWrapper keeps the set).
 */
public interface SegmentInfoChangedListener {
}
