package unnamed

/** Where the dis-token service gets its tokens (MykDisTokenRepositoryImpl over the native wrapper). */
interface DisTokenRepository {
    suspend fun getDisToken(): Result<DisTokenOutcome>
}
