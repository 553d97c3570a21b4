/*
 * A single check that reports whether some condition currently holds.
 */
package unnamed;

public interface Condition3 {
    boolean isSatisfied();
}
