package unnamed

/** Flags for the one-time warnings of the files section. */
interface FileOperationsDataStore {
    suspend fun shouldShowViewFileInAppWarning(): Boolean

    suspend fun setShouldShowViewFileInAppWarning()

    suspend fun shouldNotifyStorageCapacityLimit(): Boolean

    suspend fun setShouldNotifyStorageCapacityLimit()
}
