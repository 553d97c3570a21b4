/*
 * Two static hook methods that do nothing when called.
 */
package unnamed;

public abstract class EmptyHooks {

    public static void before() {}

    public static void after() {}
}
