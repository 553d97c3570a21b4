/*
 * Requests update info for one application id once the update service binds, handing this
 * connection to the info callback. Failed calls and service disconnects go to onError, and then
 * the connection unbinds itself.
 */
package ru.rustore.sdk.appupdate

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.unbindServiceSafely

internal class InfoServiceConnection(
    val context: Context,
    val applicationId: String,
    val onSuccess: UnitEmitterAction,
    val onError: ErrorEmitterAction,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            AppUpdateService.Stub.asInterface(service).getAppUpdateInfo(
                applicationId,
                InfoServiceCallback(this, this)
            )
        } catch (e: Exception) {
            onError.invoke(RuStoreException(e.message ?: ""))
            // The binding is released only here and on disconnect, not after a successful request.
            context.unbindServiceSafely(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError.invoke(RuStoreException("onServiceDisconnected"))
        context.unbindServiceSafely(this)
    }

}
