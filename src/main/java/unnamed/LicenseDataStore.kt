package unnamed

/**
 * Where the licence data is kept.
 */
interface LicenseDataStore {
    suspend fun getLastActivationCode(): ActivationCode?
}
