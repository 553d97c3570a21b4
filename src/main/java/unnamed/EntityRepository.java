package unnamed;

/**
 * A binding built on its first get() and kept (what AppConfigs gives): Dagger's Lazy under the
 * name that the graph's consumers take it by.
 */
public interface EntityRepository extends dagger.Lazy {
}
