/*
 * Sends the user to a store's details page through an ACTION_VIEW intent limited to one package.
 * available checks that the intent resolves to a usable activity. startUpdate repeats that check,
 * launches the page and emits Completed, Unavailable or the launch failure. The shared members are
 * final.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.annotation.WorkerThread
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdatesResult.Completed
import unnamed.Logger
import unnamed.AppUpdatesResult.Unavailable

/**
 * Update Strategy at open details screen
 */
abstract class AppStoreDetailsIntentUpdater(
    val context: Context,
    detailsLink: String,
    val packageName: String
) : AbstractResultFlowHolder() {

    /**
     * The intent is built once. FLAG_ACTIVITY_NEW_TASK is needed because the launch uses a Context
     * that may not be an Activity.
     */
    protected val detailsIntent = Intent(Intent.ACTION_VIEW).apply {
        setPackage(packageName)
        data = Uri.parse(detailsLink)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    final override val isEnabled: Boolean
        get() = false

    @WorkerThread
    final override suspend fun startUpdate(force: Boolean) {
        // Availability is rechecked on every call, so a missing store yields Unavailable rather
        // than a launch error.
        val available = available()
        val result = if (available) {
            try {
                context.startActivity(detailsIntent)
                Result.success(Completed)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else Result.success(Unavailable)
        emit(result)
    }

    final override suspend fun available(): Boolean {
        val packageManager = context.packageManager
        val resolvedActivity = packageManager.resolveActivity(
            detailsIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // The activity must be exported and need no permission; a null or empty permission both
        // pass.
        val available = resolvedActivity != null
                && resolvedActivity.activityInfo.exported
                && resolvedActivity.activityInfo.permission.isNullOrEmpty()
        Logger.log("packageName: $packageName available: $available")
        return available
    }

    final override val storePackageName: String
        get() = packageName
}
