/*
 * Holds one shared Defaults instance, created when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults {

  public static final Defaults INSTANCE = new Defaults();
}
