/*
 * Adds no members; implementers need only what ValueProvider2 declares.
 */
package unnamed;

public interface ValueProviderBase extends ValueProvider2 {
}
