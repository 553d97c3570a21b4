package unnamed

/**
 * Kodein's type token: each "X : TypeReference2<T>()" subclass captures T, as generic<T>() does.
 */
typealias TypeReference2<T> = org.kodein.type.TypeReference<T>
