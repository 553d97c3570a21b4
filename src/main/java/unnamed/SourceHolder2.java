package unnamed;

/**
 * Holds the window guard's wrapper (its tracked activities and package names), fixed at
 * construction.
 */
public final class SourceHolder2 {
    public final SecurityServiceControllerWrapper scope;

    public SourceHolder2(SecurityServiceControllerWrapper scope) {
        this.scope = scope;
    }
}
