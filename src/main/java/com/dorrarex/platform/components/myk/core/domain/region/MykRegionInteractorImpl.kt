/*
 * Serves the available regions by forwarding requestAvailableRegions to the
 * MykRegionRepositoryImpl behind the injected RegionGateway and returning its Result as is.
 */
package com.dorrarex.platform.components.myk.core.domain.region

import com.dorrarex.platform.components.myk.core.data.MykRegionRepositoryImpl
import unnamed.RegionGateway
import unnamed.RegionSource
import unnamed.RegionWrapper

internal class MykRegionInteractorImpl(
    private val repository: RegionGateway
) : RegionSource {

    override suspend fun requestAvailableRegions(): Result<RegionWrapper> =
        (repository as MykRegionRepositoryImpl).requestAvailableRegions()
}
