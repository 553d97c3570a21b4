package unnamed

/**
 * The same type token as BaseStore: each "X : TypeReference2<T>()" subclass fixes T, as Kodein's
 * generic<T>() tokens do.
 */
typealias TypeReference2<T> = BaseStore<T>
