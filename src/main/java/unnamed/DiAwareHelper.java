/*
 * Static helpers over a DIAware. Both context getters return DIAwareKt.getAnyDIContext() and
 * ignore their argument. Both trigger getters return null.
 */
package unnamed;

import org.kodein.di.DIAware;
import org.kodein.di.DIAwareKt;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

public abstract class DiAwareHelper {
  public static DITrigger getTrigger(DIAware diAware) {
    return createTrigger(diAware);
  }

  public static DIContext getDIContext(DIAware diAware) {
    return DIAwareKt.getAnyDIContext();
  }

  public static DITrigger createTrigger(DIAware diAware) {
    return null;
  }

  public static DIContext getContext(DIAware diAware) {
    return getDIContext(diAware);
  }
}
