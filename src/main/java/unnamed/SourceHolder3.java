package unnamed;

public final class SourceHolder3 {
    public final DelegatingResource source;

    /**
     * Holds one DelegatingResource, set once here; the field is final.
     */
    public SourceHolder3(DelegatingResource delegatingResource) {
        this.source = delegatingResource;
    }
}
