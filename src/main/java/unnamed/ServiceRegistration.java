/*
 * Adds nothing to ClassBinding: the final class passes class, dependencies, multibind targets,
 * mapper and type info straight through.
 */
package unnamed;

import java.util.Collection;

public final class ServiceRegistration extends ClassBinding {

  public ServiceRegistration(
      Class cls,
      Collection dependencies,
      Collection multibindTargets,
      Mapper intf,
      TypeInfo typeInfo) {
    super(cls, dependencies, multibindTargets, intf, typeInfo);
  }
}
