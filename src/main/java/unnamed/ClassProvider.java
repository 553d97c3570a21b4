/*
 * Supplies a Class object through getTargetClass.
 */
package unnamed;

public interface ClassProvider {
    Class getTargetClass();
}
