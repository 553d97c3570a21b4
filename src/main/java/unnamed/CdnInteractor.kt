package unnamed

/** The remote configuration flags as the app reads them (CdnInteractorImpl). */
interface CdnInteractor {
    suspend fun fetchAndActivate(isForce: Boolean): Result<Any>

    suspend fun getValue(key: String): Result<CdnValue?>

    fun scheduleWorker()
}
