package unnamed

/** The CDN resources (strings and raw files) as the app fetches them (CdnResourcesInteractorImpl). */
interface CdnResourcesInteractor {
    suspend fun fetchResourcesAndActivate(isForce: Boolean): Result<Any>
}
