/*
 * Turns the native region request into a suspending call. RegionsResponseMapper holds the
 * continuation and resumes it with the native response. requestRegions starts before the
 * cancellation handler is registered, and its return value goes to CancelRequestHandler with index
 * 1. There is no immediate failure check, so completion relies on the mapper.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.wrappers.myk.core.region.MykRegionWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CancelRequestHandler
import unnamed.RegionGateway
import unnamed.RegionsResponseMapper
import unnamed.RegionWrapper

internal class MykRegionRepositoryImpl(
    internal val native: MykRegionWrapper
) : RegionGateway {
    override suspend fun requestAvailableRegions(): Result<RegionWrapper> {
        return suspendCancellableCoroutine { continuation ->
            val mykRegionCallbackWrapper = RegionsResponseMapper(continuation)
            val requestsAvailableRegions = native.requestRegions(mykRegionCallbackWrapper)
            continuation.invokeOnCancellation(
                CancelRequestHandler(this, requestsAvailableRegions, 1)
            )
        }
    }

    private companion object {
        private val TAG = MykRegionRepositoryImpl::class.simpleName
    }
}
