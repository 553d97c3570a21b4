/*
 * Reacts to the broadcast sent once this app's own package is replaced, letting the update result
 * handler check for a completed update; its dependencies come from the closest DI container.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.dorrarex.platform.components.appupdate.impl.presentation.util.goAsync

import org.kodein.di.android.closestDI
import org.kodein.di.instance

import unnamed.DispatchersProvider
import unnamed.Logger
import unnamed.UpdateResultHandler

@StabilityInferred(parameters = 0)
internal class ApkReplacedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, so the handler runs only after a package replacement.
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }

        val di by closestDI(context)
        val updateResultHandler by di.instance<UpdateResultHandler>()
        val dispatchersProvider by di.instance<DispatchersProvider>()
        Logger.d("$TAG: onReceive()")
        // The handler call runs through goAsync on the main dispatcher, and any failure is only
        // logged.
        goAsync(dispatchersProvider.main, onError = { Logger.printStackTrace(it) }) {
            updateResultHandler.maybeHandleUpdateSuccess()
        }
    }

    internal companion object {
        val TAG = ApkReplacedReceiver::class.simpleName
    }
}
