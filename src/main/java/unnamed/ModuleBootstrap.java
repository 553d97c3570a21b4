/*
 * On class initialization, sets INITIAL_VALUE to 0 and looks up WebSsoViewModel's simple name,
 * discarding the result.
 */
package unnamed;

public abstract class ModuleBootstrap {
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebSsoViewModel.class).getSimpleName();
  }
}
