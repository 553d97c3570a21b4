package unnamed;

/**
 * Holds one ActivityTracker reference, fixed at construction.
 */
public final class SourceHolder2 {
    public final ActivityTracker source;

    public SourceHolder2(ActivityTracker source) {
        this.source = source;
    }
}
