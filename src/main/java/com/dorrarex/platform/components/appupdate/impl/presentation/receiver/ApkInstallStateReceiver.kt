package com.dorrarex.platform.components.appupdate.impl.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.core.content.IntentCompat
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.InstallCancelled
import unnamed.InstallEventHub
import unnamed.InstallFailed
import unnamed.InstallNoSpace
import unnamed.RequiresUserAction

/**
 * Gets the status of an install session ApkInstaller committed and hands it to InstallEventHub,
 * where ApkInstaller waits for it. When the user must confirm, the system's confirmation screen is
 * opened.
 */
internal class ApkInstallStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val di by closestDI(context)
        val hub by di.instance<InstallEventHub>()
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)?.let {
                    context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                hub.send(RequiresUserAction)
            }
            // On success the app is replaced, and ApkReplacedReceiver takes over.
            PackageInstaller.STATUS_SUCCESS -> Unit
            PackageInstaller.STATUS_FAILURE_ABORTED -> hub.send(InstallCancelled)
            PackageInstaller.STATUS_FAILURE_STORAGE -> hub.send(InstallNoSpace)
            else -> hub.send(InstallFailed)
        }
    }

    internal companion object {
        val TAG = ApkInstallStateReceiver::class.simpleName
    }
}
