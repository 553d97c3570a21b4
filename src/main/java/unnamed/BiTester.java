/*
 * Declares a two-argument predicate over untyped values that returns a boolean.
 */
package unnamed;

public interface BiTester {
    boolean test(Object t, Object u);
}
