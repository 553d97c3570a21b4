package unnamed

/** The account portal's pages. */
interface MykUrlInteractor {
    suspend fun requestUrl(request: MykUrlRequest): Result<MykUrlResult>

    /** The lite portal's address (the licence details page) for the browser. */
    suspend fun getLitePortalUrl(): String
}

/** A portal page to ask for. */
interface MykUrlRequest

/** The answer to a MykUrlRequest. */
interface MykUrlResult

data class SuccessUrl(val url: String) : MykUrlResult
