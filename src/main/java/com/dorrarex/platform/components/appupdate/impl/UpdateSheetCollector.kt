/*
 * Receives each activity from the lifecycle-callback flow and moves update-sheet collection to it,
 * cancelling the previous activity's collector job before starting one on the shared sheet flow.
 */
package com.dorrarex.platform.components.appupdate.impl

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSheetCollector(private val appUpdate: AppUpdateImpl) : FlowCollector<FragmentActivity> {

    override suspend fun emit(value: FragmentActivity) {
        appUpdate.sheetCollectJob?.cancel()
        appUpdate.sheetCollectJob = null

        appUpdate.sheetCollectJob = appUpdate.collectUpdateSheetFlow(
            value,
            appUpdate.updateSheetFlow
        )
    }
}
