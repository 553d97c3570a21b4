/*
 * Starts a check in the given scope when the object is built: if the writer's data store reports
 * empty, calculateHardwareId runs and the event is logged. migrate() first calls `יּ` on
 * md5HardwareIdCollector, then passes previousHardwareId with source Unknown to
 * storeHardwareIdAndHash.
 */
package com.dorrarex.platform.components.common.hardwareid.domain

import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdWriter
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.ufb39
import unnamed.LaunchHelper

private class HardwareIdProviderImpl(
    scope: CoroutineScope,
    private val md5HardwareIdCollector: ufb39,
    private val hardwareIdWriter: HardwareIdWriter
) {

    /* hid is calculated if it's missing from the data store */
    init {
        // launch returns at once, so the constructor does not wait for the check, and cancelling
        // scope also cancels the check.
        scope.launch {
            checkHardwareIdAnew()
        }
    }

    private suspend fun checkHardwareIdAnew() {

        val shouldUpdate = hardwareIdWriter.dataStore.isEmpty()

        if (shouldUpdate) {
            calculateHardwareId()
            LaunchHelper.log("Hardware Id calculated anew")
        }
    }

    // для мигарации hid
    suspend fun migrate() {

        val previousHardwareId: String? = null

        md5HardwareIdCollector.`יּ`()

        storeHardwareIdAndHash(
            hardwareId = previousHardwareId,
            source = HardwareIdSource.Unknown
        )
    }

    private suspend fun calculateHardwareId() {
    }

    private suspend fun storeHardwareIdAndHash(
        hardwareId: String?,
        source: HardwareIdSource
    ) {
    }
}
