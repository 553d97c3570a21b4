package unnamed

/** The account portal's pages. */
interface MykUrlInteractor {
    suspend fun getForgotPasswordUrl(email: String): String
}
