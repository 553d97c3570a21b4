/*
 * Builds every provider once, in the constructor, wrapping each in AppConfigs.provider. An
 * unwrapped SwitchProvider over the dependencies is shared as the source of the later providers,
 * so the construction order matters.
 */
package unnamed;

import javax.inject.Provider;

/**
 * The QR scanner's object graph (ComponentFactory2.secondary resolves it over the attached
 * dependencies' context).
 */
public final class DependencyGraph {
  public final SecondDependencies dependencies;
  public final Provider switchingProvider;
  public final SwitchProvider switchProvider;
  public final javax.inject.Provider<PermissionManager> permissionManagerProvider;
  public final Provider switchingProviderB;
  public final Provider providerFactory;
  public final Provider serviceProviderB;

  public DependencyGraph(SecondDependencies dependencies) {
    this.dependencies = dependencies;
    // The UrlParser provider feeds serviceProvider, which feeds switchingProvider. Only the last
    // of the three is kept in a field.
    Provider3 baseProvider = AppConfigs.provider(UrlParser::new);
    Provider3 serviceProvider = AppConfigs.provider(new ServiceProvider2(baseProvider, 27));
    this.switchingProvider = AppConfigs.provider(new SwitchingProvider2(serviceProvider, 15));
    // Kept unwrapped and reused as the source of the four providers built after it.
    SwitchProvider switchProvider = new SwitchProvider(dependencies, 3);
    this.switchProvider = switchProvider;
    this.permissionManagerProvider = AppConfigs.provider(new SwitchProvider(switchProvider, 9));
    Provider3 switchingProviderB = AppConfigs.provider(new SwitchingProvider2(switchProvider, 18));
    this.switchingProviderB = switchingProviderB;
    // Depends on both switchProvider and the wrapped switchingProviderB, so switchingProviderB
    // must be built first.
    this.providerFactory =
        AppConfigs.provider(new ProviderFactory5(switchProvider, switchingProviderB, 6));
    this.serviceProviderB = AppConfigs.provider(new ServiceProvider2(switchProvider, 9));
  }
}
