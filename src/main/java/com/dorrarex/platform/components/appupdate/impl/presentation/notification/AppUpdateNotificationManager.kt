/*
 * Posts, replaces and clears the app-update notifications: download progress, download success,
 * errors, install complete and a permission prompt. Two ids are used. Progress, success,
 * install-complete and permission notifications share one id, so each replaces the last; errors
 * use a second id, and every error sender first cancels the progress notification. Each
 * notification is built with channelId, whose lazy initializer creates the channel on first use.
 * The suspending senders switch to the main dispatcher, while the two show methods run on the
 * caller's thread.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import com.dorrarex.platform.components.appupdate.impl.R
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.DispatchersProvider
import unnamed.NotificationHelper

internal class AppUpdateNotificationManager(
    val notificationFactory: NotificationHelper,
    val context: Context,
    private val dispatchersProvider: DispatchersProvider,
) {

    var isEnabled: Boolean = true

    companion object {

        /**
         * Shared by the progress, success, install-complete and permission notifications, so
         * posting any of them replaces whichever one is shown under this id.
         */
        private const val NOTIFICATION_ID = 777

        /**
         * Used only by the error notifications. It is cleared by showInstallCompleteNotification
         * and cancel(), but not by the other senders.
         */
        private const val ERROR_NOTIFICATION_ID = 776

        private const val APP_UPDATE_CHANNEL_ID = "APP_UPDATE_CHANNEL"

        /**
         * Declared as an extension so it can reach the instance's notificationManager and context.
         * Channels exist only from API 26, so on older versions nothing is created and the id is
         * still returned by channelId.
         */
        private fun AppUpdateNotificationManager.createNotificationChannel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        APP_UPDATE_CHANNEL_ID,
                        context.getString(R.string.platform__app_update__str_notification_channel),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
    }

    /**
     * The system service is looked up once, on first access, and reused by every sender.
     */
    val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    // the channel is created the first time its id is needed
    val channelId: String by lazy {
        createNotificationChannel()
        APP_UPDATE_CHANNEL_ID
    }

    /**
     * Posting again under the same id updates the shown progress notification in place instead of
     * adding a new one, so repeated calls with, say, 512 and then 1024 of 4096 bytes keep a single
     * entry.
     */
    suspend fun sendDownloadNotification(bytesDownloaded: Long, bytesTotal: Long) {
        withContext(dispatchersProvider.main) {
            notificationManager.notify(
                NOTIFICATION_ID,
                notificationFactory.createDownloadNotification(channelId, bytesDownloaded, bytesTotal)
            )
        }
    }

    /**
     * The progress notification is cancelled before the success one is posted under the same id,
     * so the success notification arrives as a new posting rather than as an update.
     */
    suspend fun sendSuccessDownloadNotification(file: File) {
        withContext(dispatchersProvider.main) {
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.notify(
                NOTIFICATION_ID,
                notificationFactory.createSuccessDownloadNotification(channelId, file)
            )
        }
    }

    /**
     * The progress notification is removed and the error goes under the separate error id.
     * errorData is passed to the factory without being read here.
     */
    suspend fun sendNetworkErrorNotification(errorData: Data) {
        withContext(dispatchersProvider.main) {
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.notify(
                ERROR_NOTIFICATION_ID,
                notificationFactory.createNetworkErrorNotification(channelId, errorData)
            )
        }
    }

    suspend fun sendErrorNoSpaceNotification() {
        withContext(dispatchersProvider.main) {
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.notify(
                ERROR_NOTIFICATION_ID,
                notificationFactory.createErrorNoSpaceNotification(channelId)
            )
        }
    }

    suspend fun sendSomethingWentWrongNotification() {
        withContext(dispatchersProvider.main) {
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.notify(
                ERROR_NOTIFICATION_ID,
                notificationFactory.createSomethingWentWrongNotification(channelId)
            )
        }
    }

    /**
     * Not suspending, so it runs on the caller's thread. It clears both ids, then builds the
     * notification directly instead of through a factory method. Auto-cancel dismisses it when
     * tapped.
     */
    fun showInstallCompleteNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
        notificationManager.cancel(ERROR_NOTIFICATION_ID)

        val factoryContext = notificationFactory.context
        val title = factoryContext.getString(R.string.platform__app_update__str_install_complete_title)
        val notification = NotificationCompat.Builder(factoryContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(factoryContext.getString(R.string.platform__app_update__str_install_complete_description))
            .setSmallIcon(notificationFactory.notificationIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(notificationFactory.contentIntent())
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * NonCancellable lets both cancellations finish even when the calling coroutine is already
     * cancelled, for example when called from a finally block.
     */
    suspend fun cancel() {
        withContext(dispatchersProvider.main + NonCancellable) {
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.cancel(ERROR_NOTIFICATION_ID)
        }
    }

    /**
     * Only the progress id is cleared, so an error notification stays visible. The timeout of 10
     * seconds, converted to 10000 ms, removes it automatically on API 26 and above.
     */
    fun showPermissionNotification() {
        notificationManager.cancel(NOTIFICATION_ID)

        val factoryContext = notificationFactory.context
        val title = factoryContext.getString(R.string.platform__app_update__str_permission_notification_title)
        val notification = NotificationCompat.Builder(factoryContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(factoryContext.getString(R.string.platform__app_update__str_permission_notification_description))
            .setSmallIcon(notificationFactory.notificationIcon)
            .setContentIntent(notificationFactory.contentIntent())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTimeoutAfter(10.seconds.inWholeMilliseconds)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

}
