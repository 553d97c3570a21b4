package unnamed;

public final class DependencyGraph implements Component2 {
  public final SecondDependencies dependencies;
  public final Provider switchingProvider;
  public final SwitchProvider switchProvider;
  public final Provider switchProviderA;
  public final Provider switchingProviderB;
  public final Provider providerFactory;
  public final Provider serviceProviderB;

  public DependencyGraph(SecondDependencies dependencies) {
    this.dependencies = dependencies;
    // Providers are built in dependency order, because each later one takes earlier providers as
    // inputs.
    Provider baseProvider = AppConfigs.provider(AppUtils.instance);
    Provider serviceProvider = AppConfigs.provider(new ServiceProvider2(baseProvider, 27));
    this.switchingProvider = AppConfigs.provider(new SwitchingProvider2(serviceProvider, 15));
    // Left unwrapped and shared as the input of the four providers below.
    SwitchProvider switchProvider = new SwitchProvider(dependencies, 3);
    this.switchProvider = switchProvider;
    this.switchProviderA = AppConfigs.provider(new SwitchProvider(switchProvider, 9));
    Provider switchingProviderB = AppConfigs.provider(new SwitchingProvider2(switchProvider, 18));
    this.switchingProviderB = switchingProviderB;
    this.providerFactory =
        AppConfigs.provider(new ProviderFactory5(switchProvider, switchingProviderB, 6));
    this.serviceProviderB = AppConfigs.provider(new ServiceProvider2(switchProvider, 9));
  }
}
