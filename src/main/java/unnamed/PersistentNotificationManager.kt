package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The persistent notification that shows whether the vault is locked. It has a channel of its
 * own, which exists while the notification is switched on; the Database tells it when the vault
 * locks.
 */
class PersistentNotificationManager(private val context: Context, private val channels: NotificationChannelHelper) {
    private val manager = NotificationManagerCompat.from(context)

    val notificationChannel: NotificationChannel?
        get() = manager.getNotificationChannel(CHANNEL_ID)

    var isEnabled: Boolean
        get() = notificationChannel != null
        set(value) = if (value) start(false) else disable()

    fun start(locked: Boolean) {
        if (notificationChannel == null) {
            channels.createChannel(CHANNEL_ID, context.getString(R.string.vault_notification_channel), null, NotificationManager.IMPORTANCE_LOW, false, false)
        }
        val text = context.getString(if (locked) R.string.vault_notification_locked else R.string.vault_notification_unlocked)
        manager.notify(NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_fingerprint).setContentTitle(text).setOngoing(true).build())
    }

    fun stop() = manager.cancel(NOTIFICATION_ID)

    fun disable() {
        stop()
        manager.deleteNotificationChannel(CHANNEL_ID)
    }

    fun onLock(locked: Boolean) {
        if (isEnabled) start(locked)
    }

    private companion object {
        const val CHANNEL_ID = "Persistent"
        const val NOTIFICATION_ID = 1
    }
}
