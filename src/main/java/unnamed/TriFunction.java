/*
 * Interface for a function that takes three Object arguments and returns an Object.
 */
package unnamed;

public interface TriFunction {
    Object apply(Object first, Object second, Object third);
}
