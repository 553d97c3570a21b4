package unnamed;

/**
 * Holds one NativeCoreModule4 reference, fixed at construction.
 */
public final class SourceHolder4 {
    public final NativeCoreModule4 source;

    public SourceHolder4(NativeCoreModule4 nativeCoreModule4) {
        this.source = nativeCoreModule4;
    }
}
