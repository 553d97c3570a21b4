package unnamed

/** The store factory the components take as storeFactory (MVIKotlin StoreFactory under the name those files give it). */
typealias ActivationAnalytics = com.arkivanov.mvikotlin.core.store.StoreFactory
