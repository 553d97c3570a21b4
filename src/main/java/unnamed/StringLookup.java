package unnamed;

/**
 * Looks up a value by its key.
 */
public interface StringLookup {
    /**
     * Implementations decide what the returned LookupResult holds for a key they cannot resolve.
     */
    LookupResult lookup(String key);
}
