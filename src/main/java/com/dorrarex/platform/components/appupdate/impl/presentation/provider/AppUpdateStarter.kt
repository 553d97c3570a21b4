/*
 * Runs the app-update startup work when it is invoked with an activity, acting as the function
 * passed to ActivityCreatedOnceCallback by the init provider. It resolves the configuration, the
 * result handler, the dispatchers and the update component from the Kodein container closest to
 * the application. It then logs the configuration, resets the update state, and launches a
 * coroutine that handles a possibly finished update.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.provider

import android.app.Activity
import android.app.Application
import com.dorrarex.platform.components.appupdate.impl.AppUpdateImpl
import com.dorrarex.platform.components.appupdate.impl.presentation.install.UpdateResultHandlerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.AppUpdate
import unnamed.AppUpdateConfiguration
import unnamed.DispatchersProvider
import unnamed.Logger
import unnamed.UpdateResultHandler

class AppUpdateStarter(
    private val application: Application,
    provider: AppUpdateInitProvider,
) : (Any?) -> Unit {
    /**
     * The argument is cast to Activity without a check, so a null or non-Activity value throws
     * here before any setup runs.
     */
    override fun invoke(activity: Any?) {
        initializeDependencies(activity as Activity)
    }

    private fun initializeDependencies(activity: Activity) {
        // These are lazy delegates: each instance is resolved from the container only when first
        // read below.
        val di by closestDI(application)
        val configuration: AppUpdateConfiguration by di.instance()
        val updateHandler: UpdateResultHandler by di.instance()
        val dispatchersProvider: DispatchersProvider by di.instance()
        val appUpdate: AppUpdate by di.instance()

        // The scope uses the dispatcher provider's application context, not the activity's
        // lifecycle, so the launched work is not cancelled when the activity goes away.
        val scope = CoroutineScope(dispatchersProvider.applicationScope)

        Logger.logInfo("${AppUpdateInitProvider::class.simpleName}: onCreate()")

        configuration.apply {
            Logger.logInfo("Initial AppUpdateConfiguration: cdn JSON file = $cdnJsonFileName, work directory = ${workDirectory.absolutePath}, cache directory = ${cacheDirectory.absolutePath}, notify user interval = ${notifyUserInterval.inWholeSeconds} seconds, check interval = ${checkInterval.inWholeSeconds} seconds, check max retries = 3, hide dialog = true")
        }

        // The update component: its periodic check scheduled, its sheet offered to the activities
        // created from now on, the app stores' updates followed.
        (appUpdate as AppUpdateImpl).resetUpdateState()

        // This runs asynchronously, after resetUpdateState has already returned. Any Throwable is
        // caught and its message is logged, or an empty string when the message is null, so a
        // failure here does not crash the app.
        scope.launch {
            try {
                (updateHandler as UpdateResultHandlerImpl).maybeHandleUpdateSuccess()
            } catch (e: Throwable) {
                Logger.logError(e.message ?: "")
            }
        }
    }
}
