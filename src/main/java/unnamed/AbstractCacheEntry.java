/*
 * Abstract base type with no members, so subclasses only pick up the ComposableFunction3 contract.
 */
package unnamed;

public abstract class AbstractCacheEntry implements ComposableFunction3 {
}
