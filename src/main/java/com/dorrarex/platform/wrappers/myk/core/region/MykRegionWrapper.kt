/*
 * Tracks asynchronous region requests by id against a native region service. requestRegions
 * numbers each call, stores its mapper and starts the native request. A native error or result
 * callback later takes the mapper out of the map and hands it RegionsError or RegionsSuccess, so
 * each id is answered at most once. cancelRequest removes the mapper first, so a late callback for
 * that id is dropped.
 */
package com.dorrarex.platform.wrappers.myk.core.region

import androidx.annotation.Keep

import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.MykRegionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative.convertIntToResult

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import unnamed.NativeCoreModule
import unnamed.RegionsError
import unnamed.RegionsResponseMapper
import unnamed.RegionsSuccess

internal class MykRegionWrapper(module: NativeCoreModule): NativeContext() {

    /**
     * Ids come from incrementAndGet, so the first request gets 1, the next 2, and so on.
     */
    private val requestCounter = AtomicInteger()
    private val pendingRequests = ConcurrentHashMap<Int, RegionsResponseMapper>()

    init {
        init(module.getServiceLocatorPointer().getRawPointer(), "default")
    }

    private external fun init(locatorPtr: Long, agentId: String)

    @Keep
    private fun onReceiveError(requestId: Int, errorCode: Int) {
        val requestManager = pendingRequests.remove(requestId)
        requestManager?.handleResult(
            RegionsError(convertIntToResult(errorCode))
        )
    }

    @Keep
    private fun onReceiveResult(requestId: Int, regions: List<MykRegionNative>) {
        val requestManager = pendingRequests.remove(requestId)
        requestManager?.handleResult(
            RegionsSuccess(regions)
        )
    }

    fun requestRegions(listener: RegionsResponseMapper): Int  {
        val requestId = requestCounter.incrementAndGet()
        // The mapper is stored before the native call, so a callback that arrives at once still
        // finds it.
        pendingRequests[requestId] = listener
        requestAvailableRegionsNative(requestId)

        return requestId
    }

    private external fun requestAvailableRegionsNative(requestId: Int)

    fun cancelRequest(requestId: Int) {
        // nothing to cancel natively if the request is no longer pending
        if (pendingRequests.remove(requestId) == null) return

        convertIntToResult(cancelRequestNative(requestId))
    }

    private external fun cancelRequestNative(requestId: Int): Int

    companion object {
        @JvmStatic
        private external fun nativeClassInit()

        init {
            nativeClassInit()
        }
    }
}
