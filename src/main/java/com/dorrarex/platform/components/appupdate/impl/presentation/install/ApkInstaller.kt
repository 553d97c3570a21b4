/*
 * Installs an APK file through the platform PackageInstaller session API and returns an
 * InstallResult. install calls installNoState, which runs installViaSession on the IO dispatcher
 * under a shared mutex and without cancellation. installViaSession streams the file into a new
 * session and commits it with a PendingIntent aimed at ApkInstallStateReceiver. install then
 * suspends for the first value of provider.flowSource, and on Android 12+ retries once with user
 * action required.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.install

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkInstallStateReceiver
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable
import unnamed.DispatchersProvider
import unnamed.InstallResult
import unnamed.InstallStateProvider
import unnamed.RequiresUserAction
import unnamed.UpdateResultHandler

class ApkInstaller(
    val app: Application,
    val provider: InstallStateProvider,
    val updateResultHandler: UpdateResultHandler,
    val dispatchersProvider: DispatchersProvider
) {
    /**
     * Shared by every installNoState call on this instance, so concurrent installs write their
     * sessions one after another.
     */
    val mutex: Mutex = Mutex()

    suspend fun install(apkFile: File): InstallResult {
        val userActionRequired = false
        installNoState(apkFile, userActionRequired)
        // Only the first emitted result is taken; later emissions are not observed by this call.
        val firstState: InstallResult = provider.flowSource.first()
        // On Android 12+ a rejected silent install is retried with user confirmation
        if (firstState is RequiresUserAction && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !userActionRequired) {
            // Passing true makes installViaSession set USER_ACTION_REQUIRED on the second session.
            installNoState(apkFile, true)
            return provider.flowSource.first()
        }
        return firstState
    }

    fun installViaSession(
        file: File,
        immutable: Boolean
    ) {
        // Read once and used as both the session size and the write length, so the file must not
        // change before the copy.
        val fileLength = file.length()
        val params =
            PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                .apply {
                    setAppPackageName(app.packageName)
                    setSize(fileLength)
                }
        params.setInstallLocation(PackageInfo.INSTALL_LOCATION_AUTO)
        // Each setter below exists only from its API level, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.setOriginatingUid(Process.myUid())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.setInstallReason(PackageManager.INSTALL_REASON_USER)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params.setRequireUserAction(
                if (immutable) {
                    PackageInstaller.SessionParams.USER_ACTION_REQUIRED
                } else {
                    PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED
                }
            )
        }

        FileInputStream(file).use { inputStream ->
            val packageInstaller = app.packageManager.packageInstaller
            // The session id also serves as the PendingIntent request code, so each session gets
            // its own PendingIntent.
            val sessionId: Int = packageInstaller.createSession(params)
            app.packageManager.packageInstaller.openSession(sessionId).use { session ->
                try {
                    session.openWrite(app.packageName, 0, fileLength).use { outputStream ->
                        inputStream.copyTo(outputStream)
                        outputStream.flush()
                        // Flushes and syncs the written bytes to storage before the session is
                        // committed.
                        session.fsync(outputStream)
                    }
                } catch (e: Exception) {
                    // A failed write leaves a partial session, so it is discarded before the
                    // exception reaches the caller.
                    session.abandon()
                    throw e
                }

                val broadcastIntent = Intent(app, ApkInstallStateReceiver::class.java)
                val broadcastPendingIntent = PendingIntent.getBroadcast(
                    app,
                    sessionId,
                    broadcastIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Android 12+ requires an explicit mutability flag, and the installer must
                        // be able to add its status extras.
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
                // Returns at once; the outcome is delivered later to ApkInstallStateReceiver.
                session.commit(broadcastPendingIntent.intentSender)
            }
        }
    }

    suspend fun installNoState(apkFile: File, immutable: Boolean) {
        // NonCancellable lets a started session write and commit finish even if the caller is
        // cancelled.
        withContext(dispatchersProvider.io + NonCancellable) {
            mutex.withLock {
                installViaSession(apkFile, immutable)
            }
        }
    }
}
