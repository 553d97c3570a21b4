package unnamed;

/**
 * Creates a module's configurator (a DependencyRegistrar) when the service locator configures it.
 */
public interface TypeInfo {
    Object invoke();
}
