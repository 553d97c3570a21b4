package unnamed

/**
 * A type token: each subclass (ResourcesProvider, AnyStore, ItemHolder, ...) fixes T to the type
 * it stands for, as Kodein's generic<T>() tokens do.
 */
abstract class BaseStore<T>
