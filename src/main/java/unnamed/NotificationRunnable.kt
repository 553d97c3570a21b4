/*
 * Runs one of two notification actions for owner, chosen by field. Branch 1 shows a popup, and
 * every other value cancels notification 100 through the owner's notification manager. On newer
 * SDKs, branch 1 creates the popup channel, builds a notification from custom RemoteViews, and
 * hands it to ActionRunnable2 after 500 ms. It then posts NotificationRunnable(owner, 2), which
 * falls through to the cancel branch, after 6000 ms. On older SDKs it turns a layout into a View
 * and shows it as a top-aligned toast after 500 ms. Both paths first clear owner.mainHandler, so a
 * repeated popup restarts its timers instead of stacking.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.dorrarex.passwordmanager.ui.notifications.`NotificationManager$NotificationGroup`

internal class NotificationRunnable(
    val owner: BaseNotifier,
    val field: Int) : Runnable {

    override fun run() {
        when (field) {
            0 -> owner.notificationManager.notificationManager
                .cancel(100)
            1 -> {
                val handler: Handler = owner.mainHandler
                val context: Context = owner.context
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // The owner.notificationId layout is used for the collapsed, expanded and
                    // heads-up views alike.
                    val views = RemoteViews(context.packageName, owner.notificationId)
                    val group = `NotificationManager$NotificationGroup`.Popup
                    val channelCreator = owner.notificationManager
                    // The tag returned for the Popup group becomes the channel id passed to the
                    // Builder below. The channel itself is created before the notification is
                    // built.
                    val channelName = channelCreator.getGroupTag(group)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val helperContext = channelCreator.context
                        when (group) {
                            `NotificationManager$NotificationGroup`.Firebase -> channelCreator.createChannel("Firebase",
                                helperContext.getString(2132017409),
                                helperContext.getString(2132017408), 3, false, false)
                            // Popup gets no description, and its importance is 5 or 4 depending on
                            // DeviceInfo.needsMaxImportance().
                            `NotificationManager$NotificationGroup`.Popup -> channelCreator.createChannel("Popup",
                                helperContext.getString(2132017725), null,
                                if (DeviceInfo.needsMaxImportance()) 5 else 4, false, false)
                            else -> channelCreator.createChannel("Main_storage",
                                helperContext.getString(2132018169),
                                helperContext.getString(2132018168), 3, false, false)
                        }
                    }
                    val builder = NotificationCompat.Builder(context, channelName)
                        .setCustomHeadsUpContentView(views)
                        .setCustomContentView(views)
                        .setCustomBigContentView(views)
                        .setContentTitle(context.getString(2132017224))
                        .setSmallIcon(2131231571)
                    val notification: Notification = builder.build()
                    // Drops every pending callback on the owner's main handler, including
                    // unrelated ones. A popup still pending from an earlier run is dropped, as is
                    // its scheduled cancel.
                    handler.removeCallbacksAndMessages(null)
                    val delay = 500L
                    handler.postDelayed(ActionRunnable2(6, owner, notification), delay)
                    val duration = 6000L
                    // field 2 reaches the else branch and cancels notification 100. So, counted
                    // from now, the notification is handed off at 500 ms and cancelled at 6000 ms,
                    // leaving it up for about 5.5 s.
                    handler.postDelayed(NotificationRunnable(owner, 2), duration)
                } else {
                    // On older SDKs the layout comes from owner.requestCode and is applied into a
                    // real View for the toast.
                    val views: View = RemoteViews(context.packageName, owner.requestCode)
                        .apply(context, null)

                    val popupDuration = 5500L
                    // The toast lasts 5500 ms, which matches the 500 to 6000 ms window of the
                    // newer path. No cancel runnable is scheduled on this path.
                    val pull = UiUtils.createToast(context, views, Gravity.TOP or Gravity.FILL_HORIZONTAL,
                        popupDuration.toInt(), true)
                    handler.removeCallbacksAndMessages(null)
                    val delay = 500
                    handler.postDelayed({ pull.show() }, delay.toLong())
                }
            }
            else -> owner.notificationManager.notificationManager
                .cancel(100)
        }
    }
}
