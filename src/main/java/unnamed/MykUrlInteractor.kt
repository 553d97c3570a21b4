package unnamed

/** The account portal's pages. */
interface MykUrlInteractor {
    suspend fun requestUrl(request: MykUrlRequest): Result<MykUrlResult>
}

/** A portal page to ask for. */
interface MykUrlRequest

/** The answer to a MykUrlRequest. */
interface MykUrlResult

data class SuccessUrl(val url: String) : MykUrlResult
