/*
 * A single-method contract that exposes an identifier as an untyped Object.
 */
package unnamed;

public interface Identifiable {

    Object getId();
}
