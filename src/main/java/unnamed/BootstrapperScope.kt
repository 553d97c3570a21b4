package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What a store's bootstrapper runs in: a coroutine scope that lives as long as the store, and
 * dispatch, which hands a start action to the store's executor.
 */
interface BootstrapperScope : CoroutineScope {
    fun dispatch(action: Any)
}
