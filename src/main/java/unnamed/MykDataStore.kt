package unnamed

/** Where the account's settings are kept (MykDataStoreImpl). */
interface MykDataStore {
    suspend fun saveEmail(email: String)
}
