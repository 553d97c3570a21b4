package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The one channel of install results (a DI singleton): the installer's status broadcasts are sent
 * in, and ApkInstaller reads them from flowSource.
 */
class InstallEventHub : InstallStateProvider {
    private val events = MutableSharedFlow<InstallResult>(extraBufferCapacity = 1)

    override val flowSource: Flow<InstallResult> = events

    fun send(result: InstallResult) {
        events.tryEmit(result)
    }
}
