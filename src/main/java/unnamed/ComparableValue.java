/*
 * Contract for objects that expose a single Comparable value.
 */
package unnamed;

public interface ComparableValue {
    Comparable getValue();
}
