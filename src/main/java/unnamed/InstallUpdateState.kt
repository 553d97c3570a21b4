package unnamed

/**
 * The install state RuStoreUpdater follows while the store downloads an update (mapped from the
 * SDK's installStatus codes).
 */
sealed interface InstallUpdateState {
    /** Nothing is downloading yet: the update flow can be started. */
    object Idle : InstallUpdateState

    data class Downloading(val totalBytesToDownload: Long, val bytesDownloaded: Long) : InstallUpdateState

    /** The update is downloaded and can be completed. */
    object Downloaded : InstallUpdateState

    object Failed : InstallUpdateState
}
