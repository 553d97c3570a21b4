/*
 * Binds to the update service and asks it to complete the update for one application id, handing
 * this connection to the completion callback. If the binder call throws or the service
 * disconnects, onError receives a RuStoreException and the connection unbinds itself.
 */
package ru.rustore.sdk.appupdate

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.unbindServiceSafely

internal class AppUpdateServiceConnection(
    val context: Context,
    val applicationId: String,
    val onSuccess: EmitterCompleteAction,
    val onError: EmitterErrorAction,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            val appUpdateService = AppUpdateService.Stub.asInterface(service)
            // On success nothing is unbound here; the callback receives this connection and,
            // through it, its public fields.
            appUpdateService.completeUpdate(
                applicationId,
                CompleteUpdateServiceCallback(this, this)
            )
        } catch (e: Exception) {
            onError.invoke(RuStoreException(e.message ?: ""))
            context.unbindServiceSafely(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError.invoke(RuStoreException("onServiceDisconnected"))
        context.unbindServiceSafely(this)
    }
}
