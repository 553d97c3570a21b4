/*
 * Empty base class with a no-argument constructor and an int constructor that ignores its
 * argument.
 */
package unnamed;

public class DefaultBase {
    public DefaultBase(int superClassNo) {
    }

    public DefaultBase() {
    }
}
