package unnamed

/** The remote-configuration defaults that ship with the app (CdnDefaultsRepositoryImpl). */
interface CdnDefaultsRepository {
    suspend fun getDefaults(): Map<String, String>
}
