package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the screens run their work on. */
object DispatcherProvider {
    /** Blocking work: disk and database. */
    fun IO(): CoroutineDispatcher = Dispatchers.IO
}
