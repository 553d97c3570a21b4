/*
 * Joins ValueCallback2 and ChangeListener into a single type that adds no members.
 */
package unnamed;

public interface CompositeContract extends ValueCallback2, ChangeListener {
}
