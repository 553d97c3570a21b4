package unnamed

/** The signed-in account's stored details. */
interface MykAccountInfoRepository {
    suspend fun saveEmail(email: String)
}
