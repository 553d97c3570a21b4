/*
 * Single-method contract reporting whether a condition is currently active.
 */
package unnamed;

public interface Condition2 {
    boolean isActive();
}
