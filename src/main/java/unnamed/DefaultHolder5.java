/*
 * Holds one shared ShowAllBinding, built from UiDefaults.STYLE when the class initializes.
 */
package unnamed;

public abstract class DefaultHolder5 {
    public static final ShowAllBinding DEFAULT = new ShowAllBinding(UiDefaults.STYLE);
}
