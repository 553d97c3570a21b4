package unnamed

/** Store of the device's hardware id (HardwareIdDataStoreImpl). */
interface HardwareIdDataStore {
    suspend fun isEmpty(): Boolean
}
