package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import androidx.work.Data
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkInstallTriggerReceiver
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.CancelDownloadReceiver
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.RetryDownloadReceiver
import java.io.File

/**
 * Builds the app-update notifications AppUpdateNotificationManager posts (the DI module makes one
 * from the context and the update configuration). The builders are those of the
 * AppUpdateNotificationManagerSend*.kt pieces; tapping any of them opens the app.
 */
class NotificationHelper(
    val context: Context,
    private val configuration: AppUpdateConfiguration,
) {

    val notificationIcon: Int
        get() = R.drawable.platform__app_update__ic_notification

    /**
     * Opens the app's launcher activity.
     */
    fun contentIntent(): PendingIntent? {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return null
        return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * totalSize must be non-zero, because the percentage is divided by it.
     */
    fun createDownloadNotification(channelId: String, bytesRead: Long, totalSize: Long): Notification =
        NotificationCompat.Builder(context, channelId).apply {
            val titleText = context.getString(R.string.platform__app_update__str_download_title)
            val descriptionText = context.getString(
                R.string.platform__app_update__str_download_progress,
                Formatter.formatFileSize(context, bytesRead),
                Formatter.formatFileSize(context, totalSize),
            )
            val cancelText = context.getString(R.string.platform__app_update__str_action_cancel)
            val cancelIntent = Intent(context, CancelDownloadReceiver::class.java)
                .setAction(CancelDownloadReceiver.ACTION_CANCEL)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one cancel PendingIntent across every
            // progress update.
            val cancelPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                cancelIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationIcon)
            // Multiplying before dividing keeps integer precision.
            setProgress(100, (bytesRead * 100 / totalSize).toInt(), false)
            priority = NotificationCompat.PRIORITY_HIGH
            // Ongoing stops the user from swiping it away mid-download; silent keeps each progress
            // update quiet.
            setOngoing(true)
            setSilent(true)
            addAction(R.drawable.platform_app_update_cancel_icon, cancelText, cancelPendingIntent)
        }.build()

    /**
     * The install prompt; its action hands the downloaded file's URI to the install receiver.
     */
    fun createSuccessDownloadNotification(channelId: String, file: File): Notification =
        NotificationCompat.Builder(context, channelId).apply {
            val titleText = context.getString(R.string.platform__app_update__str_notification_install_title)
            val descriptionText = context.getString(R.string.platform__app_update__str_notification_install_description)
            val installIntent = Intent(context, ApkInstallTriggerReceiver::class.java)
                .setAction(ApkInstallTriggerReceiver.ACTION_INSTALL)
                .putExtra(ApkInstallTriggerReceiver.URI_EXTRA, Uri.fromFile(file))
            // FLAG_ONE_SHOT lets the install action fire once.
            val installPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                installIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationIcon)
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_HIGH
            setSilent(context.isAppInForeground())
            setContentIntent(contentIntent())
            // Icon 0 means the action carries no icon.
            addAction(0, context.getString(R.string.platform__app_update__str_action_install), installPendingIntent)
        }.build()

    /**
     * The connection error, with a retry action that carries the download arguments.
     */
    fun createNetworkErrorNotification(channelId: String, inputData: Data): Notification =
        NotificationCompat.Builder(context, channelId).apply {
            val titleText = context.getString(R.string.platform__app_update__str_notification_error_no_connection_title)
            val descriptionText = context.getString(R.string.platform__app_update__str_notification_error_no_connection_description)
            val retryText = context.getString(R.string.platform__app_update__str_download_retry)
            // Missing values become an empty string or false.
            val retryIntent = Intent(context, RetryDownloadReceiver::class.java)
                .setAction(RetryDownloadReceiver.ACTION_RETRY)
                .putExtra(RetryDownloadReceiver.APK_URL, inputData.getString(RetryDownloadReceiver.APK_URL).orEmpty())
                .putExtra(RetryDownloadReceiver.ARG_APK_SHA256, inputData.getString(RetryDownloadReceiver.ARG_APK_SHA256).orEmpty())
                .putExtra(RetryDownloadReceiver.ARG_RESUME_DOWNLOAD, inputData.getBoolean(RetryDownloadReceiver.ARG_RESUME_DOWNLOAD, false))
            val retryPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                retryIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationIcon)
            setAutoCancel(true)
            setSilent(context.isAppInForeground())
            setContentIntent(contentIntent())
            addAction(R.drawable.platform_app_update_refresh_icon, retryText, retryPendingIntent)
        }.build()

    fun createErrorNoSpaceNotification(channelId: String): Notification =
        NotificationCompat.Builder(context, channelId).apply {
            val titleText = context.getString(R.string.platform__app_update__str_notification_error_no_space_title)
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(context.getString(R.string.platform__app_update__str_notification_error_no_space_description))
            setSmallIcon(notificationIcon)
            setAutoCancel(true)
            // Plays a sound only when the app is in the background.
            setSilent(context.isAppInForeground())
            setContentIntent(contentIntent())
        }.build()

    fun createSomethingWentWrongNotification(channelId: String): Notification =
        NotificationCompat.Builder(context, channelId).apply {
            val titleText = context.getString(R.string.platform__app_update__str_notification_download_failed_title)
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(context.getString(R.string.platform__app_update__str_notification_download_failed_description))
            setSmallIcon(notificationIcon)
            setContentIntent(contentIntent())
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_HIGH
            setSilent(context.isAppInForeground())
        }.build()
}
