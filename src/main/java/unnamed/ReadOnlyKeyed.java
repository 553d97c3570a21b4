package unnamed;

/**
 * Marker interface that adds no methods to KeyedCollection.
 */
public interface ReadOnlyKeyed extends KeyedCollection {
  // no additional methods
}
