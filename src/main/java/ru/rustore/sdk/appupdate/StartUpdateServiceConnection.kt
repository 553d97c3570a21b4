/*
 * Starts the update through the bound update service, sending the application id and the update
 * params converted to a Bundle, and hands this connection to the start-update callback. Binder
 * errors and disconnects are reported through onError, after which the connection unbinds itself.
 */
package ru.rustore.sdk.appupdate

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.appupdate.model.AppUpdateParams
import ru.rustore.sdk.appupdate.model.toBundle
import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.AppUpdateInfoMapper
import unnamed.unbindServiceSafely

internal class StartUpdateServiceConnection(
    val context: Context,
    val appUpdateInfoMapper: AppUpdateInfoMapper,
    val applicationId: String,
    val appUpdateParams: AppUpdateParams,
    val onSuccess: InfoEmitterAction,
    val onError: ErrorEmitter,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            val appUpdateService = AppUpdateService.Stub.asInterface(service)
            appUpdateService.startUpdate(
                applicationId,
                appUpdateParams.toBundle(),
                StartUpdateServiceCallback(this, this)
            )
        } catch (e: Exception) {
            // A null exception message becomes an empty one, and the error is reported before
            // unbinding.
            onError.invoke(RuStoreException(e.message ?: ""))
            context.unbindServiceSafely(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onError.invoke(RuStoreException("onServiceDisconnected"))
        context.unbindServiceSafely(this)
    }
}
