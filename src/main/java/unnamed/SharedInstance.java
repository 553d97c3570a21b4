/*
 * Eagerly created singleton built once, when the class is initialized.
 */
package unnamed;

public final class SharedInstance extends SharedInstanceBase {
    public static final SharedInstance instance = new SharedInstance();
}
