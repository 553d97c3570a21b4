package unnamed

import kotlinx.coroutines.flow.Flow

/** The install results ApkInstaller waits for (InstallEventHub). */
interface InstallStateProvider {
    val flowSource: Flow<InstallResult>
}
