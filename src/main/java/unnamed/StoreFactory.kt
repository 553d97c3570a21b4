package unnamed

/** MVIKotlin's store factory, as the DI modules bind and ask for it. */
typealias StoreFactory = com.arkivanov.mvikotlin.core.store.StoreFactory

typealias MviStoreFactory = StoreFactory
