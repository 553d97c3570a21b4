/*
 * Class initialisation sets the flags constant to zero and constructs a DefaultsFactory.
 */
package unnamed;

public abstract class ConfigConstants implements ConstantsSource {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    new DefaultsFactory();
  }
}
