package unnamed

/**
 * Holds a factory, not a Store, so a store exists only once the lambda is invoked.
 */
class FactoryStoreProvider(val storeFactory: () -> Store) : StoreProvider
