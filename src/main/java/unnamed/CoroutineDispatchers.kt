/*
 * Holds the main, default and io dispatchers given at construction and exposes them through
 * DispatchersProvider.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as ThreadDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher as MainThreadDispatcher

class CoroutineDispatchers (
    override val main: MainThreadDispatcher,
    override val default: ThreadDispatcher,
    override val io: ThreadDispatcher
): DispatchersProvider
