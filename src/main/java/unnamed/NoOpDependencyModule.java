/*
 * Provides a singleton DependencyRegistrar whose two registration phases do nothing, plus a shared
 * MultiCallback built with 17.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

public final class NoOpDependencyModule implements DependencyRegistrar {

    public static final NoOpDependencyModule INSTANCE = new NoOpDependencyModule();
    public static final MultiCallback callback = new MultiCallback(17);

    /**
     * Both phases leave the locator untouched, so calling them in any order, or not at all, has
     * the same effect.
     */
    @Override
    public final void phase1RegisterPureDependencies(ServiceLocatorPointer serviceLocatorPointer) {
    }

    @Override
    public final void phase2RegisterDependentDependencies(ServiceLocatorPointer serviceLocatorPointer) {
    }
}
