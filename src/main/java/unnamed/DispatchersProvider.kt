package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

/** The dispatchers the components run on (CoroutineDispatchers). */
interface DispatchersProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher

    /** The context of work that outlives a screen (a new supervisor job on the default dispatcher). */
    val applicationScope: CoroutineContext get() = SupervisorJob() + default
}
