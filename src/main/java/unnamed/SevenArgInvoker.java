/*
 * Function of seven untyped arguments that extends ComposableLambda3.
 */
package unnamed;

public interface SevenArgInvoker extends ComposableLambda3 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
