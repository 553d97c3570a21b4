/*
 * Interface for a function of eight Object arguments, extending ComposableLambda3.
 */
package unnamed;

public interface ComposableLambda8 extends ComposableLambda3 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8);
}
