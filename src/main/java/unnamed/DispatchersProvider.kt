package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the components run on (CoroutineDispatchers). */
interface DispatchersProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
