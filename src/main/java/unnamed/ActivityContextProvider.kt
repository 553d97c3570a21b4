package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where the document merge runs its steps: downloads and the merge off the main thread, results on it. */
class ActivityContextProvider {
    fun getBackgroundContext(): CoroutineContext = Dispatchers.IO

    fun getMainContext(): CoroutineContext = Dispatchers.Main
}
