/*
 * Function contract that takes six untyped arguments and returns an untyped result.
 */
package unnamed;

public interface SixArgFunction extends InvokeOverloadsJvm {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
