/*
 * Single-method contract whose copy takes no arguments and returns an Object.
 */
package unnamed;

public interface Copyable {
    Object copy();
}
