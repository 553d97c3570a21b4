/*
 * Adds no behaviour to HttpStreamFetcher; each constructor hands its argument to the matching
 * superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper extends HttpStreamFetcher {

    public DelegatingWrapper(ParentScope scope) {
        super(scope);
    }

    public DelegatingWrapper(ScopeConfig scopeConfig) {
        super(scopeConfig);
    }
}
