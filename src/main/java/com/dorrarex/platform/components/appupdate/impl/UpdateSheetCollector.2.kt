/*
 * Receives each activity from the lifecycle callback flow. If the configured check allows it, the
 * shared update-sheet flow is collected in that activity's lifecycle scope. Only one collection
 * exists at a time: the previous sheetCollectJob on AppUpdateImpl is cancelled and replaced, so
 * sheets follow the latest qualifying activity.
 */
package com.dorrarex.platform.components.appupdate.impl

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.LaunchHelper

internal class UpdateSheetCollector(
    private val appUpdate: AppUpdateImpl
) : FlowCollector<FragmentActivity> {

    override suspend fun emit(activity: FragmentActivity) {
        collectActivity(activity)
    }

    suspend fun collectActivity(activity: FragmentActivity) {
        LaunchHelper.log("fragmentActivityOnCreatedFlow: $activity")
        // The configuration keeps the check as the Function2 a suspend (Activity) -> Boolean compiles
        // to; it is called as that.
        @Suppress("UNCHECKED_CAST")
        val canShowSheetWhileResumed =
            appUpdate.configuration.canShowSheetWhileResumed as suspend (Activity) -> Boolean
        // When the check returns false, the existing collection keeps running untouched.
        if (canShowSheetWhileResumed(activity)) {
            LaunchHelper.log("canShowSheetWhileResumed: $activity")

            // Cancel previous sheet collector job
            appUpdate.sheetCollectJob?.cancel()

            // With no registered flow the job field becomes null, and nothing collects until a
            // later activity qualifies.
            appUpdate.sheetCollectJob = appUpdate.updateSheetFlow?.let { sharedFlow ->
                activity.lifecycleScope.launch {
                    // collectLatest cancels a showUpdateSheet still waiting for RESUMED when newer
                    // info arrives, so only the latest info is shown.
                    sharedFlow.filterNotNull().collectLatest { updateInfo ->
                        AppUpdateImpl.showUpdateSheet(appUpdate, activity, updateInfo)
                    }
                }
            }
        }
    }
}
