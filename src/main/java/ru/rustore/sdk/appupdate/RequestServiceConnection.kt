/*
 * Calls requestAppUpdate for one application id when the update service binds, giving the request
 * callback this connection. If the binder call throws or the service disconnects, onError gets a
 * RuStoreException and the connection unbinds.
 */
package ru.rustore.sdk.appupdate

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.unbindServiceSafely

internal class RequestServiceConnection(
    val context: Context,
    val applicationId: String,
    val onSuccess: SuccessCallback,
    val onError: ErrorCallbackHolder,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            AppUpdateService.Stub.asInterface(service).requestAppUpdate(
                applicationId,
                RequestServiceCallback(this, this)
            )
        } catch (e: Exception) {
            // The error is reported before unbinding; an exception with a null message yields an
            // empty message.
            onError.invoke(RuStoreException(e.message ?: ""))
            context.unbindServiceSafely(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError.invoke(RuStoreException("onServiceDisconnected"))
        context.unbindServiceSafely(this)
    }

}
