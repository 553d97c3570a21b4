package unnamed;

/**
 * What a StringLookup finds for a key.
 */
public interface LookupResult {
}
