package unnamed

/**
 * What came of an update started through an app store (AbstractResultFlowHolder.resultFlow). The
 * results are nested, as unnamed.Completed is also the export screen's state.
 */
sealed interface AppUpdatesResult {

    /** The store took the update over (its page opened, or the update finished). */
    object Completed : AppUpdatesResult

    /** The store cannot update the app now. */
    object Unavailable : AppUpdatesResult

    /** The user chose to be reminded later. */
    object RemindLater : AppUpdatesResult

    /** The new version is installed. */
    object Installed : AppUpdatesResult

    /** The new version is downloaded and waits to be installed. */
    object Downloaded : AppUpdatesResult

    /** The download is running; Long.MIN_VALUE where the store does not tell the sizes. */
    data class DownloadProgress(val totalBytesToDownload: Long, val bytesDownloaded: Long) : AppUpdatesResult
}
