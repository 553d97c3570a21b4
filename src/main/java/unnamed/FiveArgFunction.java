/*
 * Function interface that takes five untyped arguments and returns an untyped result.
 */
package unnamed;

public interface FiveArgFunction extends ComposableLambda3 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
