package unnamed

/**
 * Gives the account's token that goes along with licence requests.
 */
interface DisTokenService {
    suspend fun getDisToken(): Result<DisTokenOutcome>

    /** Drops the current token and waits for the one the service issues next. */
    suspend fun invalidateDisToken(): Result<DisTokenOutcome>
}

/**
 * The answer to a token request: DisTokenSuccess or DisTokenError.
 */
sealed interface DisTokenOutcome

data class DisTokenSuccess(val token: String) : DisTokenOutcome
