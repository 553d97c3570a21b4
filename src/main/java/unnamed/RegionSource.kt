package unnamed

/** The account regions the cloud offers (MykRegionInteractorImpl over the region repository). */
interface RegionSource {
    suspend fun requestAvailableRegions(): Result<RegionWrapper>
}

/** The answer to a region request: the regions as the service lists them, or no change since the last one. */
interface RegionWrapper

object AvailableRegionsUnchanged : RegionWrapper

data class AvailableRegionsLoaded(val regions: ArrayList<MykRegion>) : RegionWrapper
