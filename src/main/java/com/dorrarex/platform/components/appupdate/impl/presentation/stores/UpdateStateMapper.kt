/*
 * Adapts a collector of UpdateEvent so that it accepts UpdateInfo: each value is resolved to the
 * preferred store pair and forwarded as one event.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UpdateEvent

internal class UpdateStateMapper(
    private val downstream: FlowCollector<UpdateEvent>,
    private val storeChecker: AppStoreUpdaterInteractor
) : FlowCollector<UpdateInfo> {

    override suspend fun emit(value: UpdateInfo) {
        // A null pair yields an event of false, false, false and a null store name.
        val pair = storeChecker.getPreferOrderingAppStore(value)
        downstream.emit(
            UpdateEvent(
                pair != null,
                pair?.updater?.isEnabled == true,
                pair?.store?.hotfix == true,
                pair?.store?.name
            )
        )
    }
}
