/*
 * Holds one SharedObject, created when the class initializes and shared by all callers.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedObject instance = new SharedObject();
}
