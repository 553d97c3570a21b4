/*
 * Holds a lambda that produces a Marker, exposed as a StoreProvider.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Store

class FactoryStoreProvider(val storeFactory: () -> Marker) : StoreProvider
