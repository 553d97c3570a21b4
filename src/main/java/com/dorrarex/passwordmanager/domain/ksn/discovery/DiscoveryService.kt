/*
 * Configures native segment discovery at construction and posts a system notification when a new
 * segment arrives. The init block first passes nativeSettings to nativeSetup for
 * serviceLocator.nativeHandle. It then subscribes to discovery's segment stream, with delivery on
 * the main thread. Changes flagged shouldNotify go to onSegmentChanged, which throttles
 * notifications with a timestamp kept in the KsnPreferences behind ksnConfig.
 */
package com.dorrarex.passwordmanager.domain.ksn.discovery

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.domain.ksn.discovery.nativebridge.NativeDiscoverySettings
import com.dorrarex.passwordmanager.domain.ksn.prefs.KsnPreferences
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.ucp.UcpSettings
import com.dorrarex.passwordmanager.ui.notifications.NotificationManager.NotificationGroup
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ue40
import java.util.concurrent.TimeUnit
import unnamed.AppNotificationManager
import unnamed.DisposableContainer
import unnamed.KsnConfig
import unnamed.KsnUtils
import unnamed.MainThreadScheduler
import unnamed.NotificationHelper
import unnamed.PersistentNotification
import unnamed.SegmentChange
import unnamed.SegmentDiscovery

@Keep
class DiscoveryService(
    val applicationContext: Context,
    val serviceLocator: ServiceLocator,
    val discovery: SegmentDiscovery,
    val persistentNotification: PersistentNotification,
    val notificationManager: AppNotificationManager,
    val ucpSettings: UcpSettings,
    val ksnConfig: KsnConfig
) {
    companion object {
        private const val TAG = "DiscoveryService"
    }

    private external fun nativeSetup(handle: Long, settings: NativeDiscoverySettings)

    private val subscriptions = DisposableContainer()

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order; placed below init, nativeSetup would read it before it is assigned.
     */
    private val nativeSettings = NativeDiscoverySettings(
        true,
        ucpSettings.productType,
        ucpSettings.productVersion,
        when {
            KsnUtils.isProduction -> "https://discovery.vendor.example:443"
            // staging unless another URL is stored in the preferences
            else -> (ksnConfig as KsnPreferences).preferences.value
                .getString("URL_KEY", "https://staging.vendor.example:2443")
                ?: "https://staging.vendor.example:2443"
        },
        null,
        null
    )

    init {
        // Runs before the subscription starts, so the native side is configured before discovery
        // registers any listener.
        nativeSetup(serviceLocator.nativeHandle, nativeSettings)

        val observer = LambdaObserver<SegmentChange>(
            { onSegmentChanged(it) },
            // errors are ignored
            { e -> },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        ue40(discovery.observeSegmentChanged())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(observer)
        subscriptions.add(observer)
    }

    private fun onSegmentChanged(change: SegmentChange) {

       // Runs on the main thread because of the observeOn in init; changes without shouldNotify
       // are dropped.
       if (change.shouldNotify) {
           // Defaults to 0 when nothing is stored, so the first eligible change always notifies.
           // Example: if the last one was shown at time T, the next needs now > T + 15,811,200,000
           // ms (183 × 86,400,000); at exactly 183 days the strict comparison still blocks it.
           val lastShowTime = (ksnConfig as KsnPreferences).preferences.value
               .getLong("SHOW_NOTIFICATION_TIME_KEY", 0L)
           // notify at most once every 183 days
           if (lastShowTime + TimeUnit.DAYS.toMillis(183L) < System.currentTimeMillis()) {
               val notificationGroup = NotificationGroup.Main
               val title = applicationContext.getString(R.string.newSegmentDownloadedTitle)
               val text = applicationContext.getString(R.string.newSegmentDownloadedText)

               // Requires notificationManager to be a NotificationHelper. From here on, the
               // helper's context, channel id and system manager are used instead of
               // applicationContext.
               val helper = notificationManager as NotificationHelper
               val channelId = helper.getChannelId(notificationGroup)
               val context = helper.context
               val builder = NotificationCompat.Builder(context, channelId)
               // the launcher activity is put beneath MainActivity in the back stack
               builder.setContentIntent(
                   PendingIntent.getActivities(
                       context,
                       0,
                       arrayOf(
                           context.packageManager.getLaunchIntentForPackage(context.packageName),
                           Intent(context, MainActivity::class.java)
                       ),
                       PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                   )
               )
               // The drawable may be missing, so the large icon is optional; the bitmap keeps the
               // drawable's intrinsic size.
               val drawable = AppCompatResources.getDrawable(context, 2131231511)
               if (drawable != null) {
                   builder.setLargeIcon(drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, null))
               }
               builder.setSmallIcon(2131231561)
                   .setContentTitle(title)
                   .setContentText(text)
                   .setAutoCancel(true)
               // Notification channels exist only from Android O, so older versions skip this. The
               // channel is created before notify, so the notification has a channel to post to.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   helper.createChannel(
                       channelId,
                       helper.getChannelName(notificationGroup),
                       helper.getChannelDescription(notificationGroup),
                       3,
                       true,
                       true
                   )
               }
               val notification = builder.build()
               // Because the id is fixed, a later notification replaces this one instead of
               // stacking beside it.
               helper.systemNotificationManager.notify(100, notification)

               val preferences = ksnConfig as KsnPreferences
               val currentTimeMillis = System.currentTimeMillis()
               // The timestamp is written only after notify returns, and apply() saves it
               // asynchronously. It is read back on the next change to enforce the 183-day gap.
               preferences.preferences.value.edit()
                   .putLong("SHOW_NOTIFICATION_TIME_KEY", currentTimeMillis)
                   .apply()
           }
       }

    }
}
