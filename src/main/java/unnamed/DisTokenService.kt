package unnamed

/**
 * Gives the account's token that goes along with licence requests.
 */
interface DisTokenService {
    suspend fun getDisToken(): Result<DisTokenOutcome>
}

/**
 * The answer to a token request: DisTokenSuccess or DisTokenError.
 */
sealed interface DisTokenOutcome

data class DisTokenSuccess(val token: String) : DisTokenOutcome
