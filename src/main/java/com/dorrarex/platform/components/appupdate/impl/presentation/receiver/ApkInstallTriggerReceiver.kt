package com.dorrarex.platform.components.appupdate.impl.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import com.dorrarex.platform.components.appupdate.impl.presentation.install.ApkInstaller
import com.dorrarex.platform.components.appupdate.impl.presentation.util.goAsync
import java.io.File
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.DispatchersProvider
import unnamed.Logger

/**
 * The install action of the download-complete notification (NotificationHelper): installs the
 * downloaded APK whose file URI the intent carries.
 */
internal class ApkInstallTriggerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_INSTALL) {
            return
        }
        val uri = requireNotNull(IntentCompat.getParcelableExtra(intent, URI_EXTRA, Uri::class.java))
        val di by closestDI(context)
        val installer by di.instance<ApkInstaller>()
        val dispatchersProvider by di.instance<DispatchersProvider>()
        goAsync(dispatchersProvider.main, onError = { Logger.printStackTrace(it) }) {
            installer.install(File(requireNotNull(uri.path)))
        }
    }

    companion object {
        const val ACTION_INSTALL = "com.dorrarex.platform.components.appupdate.ACTION_INSTALL"
        const val URI_EXTRA = "URI_EXTRA"
    }
}
