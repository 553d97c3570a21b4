package unnamed

/** The region repository (MykRegionRepositoryImpl) that MykRegionInteractorImpl asks for the available regions. */
interface RegionGateway {
    suspend fun requestAvailableRegions(): Result<RegionWrapper>
}
