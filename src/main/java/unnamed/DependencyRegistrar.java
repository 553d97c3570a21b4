/*
 * A contract for registering dependencies with a ServiceLocatorPointer in two separate calls: one
 * for pure dependencies and one for dependent ones.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

public interface DependencyRegistrar
{
    void phase1RegisterPureDependencies(ServiceLocatorPointer param);

    void phase2RegisterDependentDependencies(ServiceLocatorPointer param);
}
